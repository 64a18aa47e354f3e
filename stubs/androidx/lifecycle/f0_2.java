// Stand-in for a library internal: only what this project's unreached code calls.
package androidx.lifecycle;

public class f0_2 extends MutableLiveData<Object> {
    public void l(Object value) {
        postValue(value);
    }
}

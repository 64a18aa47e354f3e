// Stand-in for the picker library's picker screen type (outside library).
package action;

public interface PickerActionListener {
}

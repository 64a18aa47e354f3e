// Stand-in for the picker library's list row (outside library).
package model;

public class PickerItem {
  public final long id;

  public PickerItem(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }
}

package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "database set label" label
 */
public class ListLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ListLabelMacro(LayoutPart parent) {
    super(parent);
  }
}

package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro database reference with internal layout management "header" label
 */
public class HeaderLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public HeaderLabelMacro(LayoutPart parent) {
    super(parent);
  }
}

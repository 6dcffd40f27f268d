package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "datetime label" label
 */
public class DateTimeLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public DateTimeLabelMacro(LayoutPart parent) {
    super(parent);
  }
}

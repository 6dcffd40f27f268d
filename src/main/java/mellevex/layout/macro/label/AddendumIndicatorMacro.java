package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "addendum indicator" label
 */
public class AddendumIndicatorMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public AddendumIndicatorMacro(LayoutPart parent) {
    super(parent);
  }
}

package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro general database label "generic" label
 */
public class GenericDBLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public GenericDBLabelMacro(LayoutPart parent) {
    super(parent);
  }
}

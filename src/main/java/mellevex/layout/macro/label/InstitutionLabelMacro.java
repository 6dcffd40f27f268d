package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "institution label" label
 */
public class InstitutionLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public InstitutionLabelMacro(LayoutPart parent) {
    super(parent);
  }
}

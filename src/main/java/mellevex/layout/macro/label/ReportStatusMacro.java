package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "report status" label
 */
public class ReportStatusMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ReportStatusMacro(LayoutPart parent) {
    super(parent);
  }
}

package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro general expression-type label
 */
public class ExpressionLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ExpressionLabelMacro(LayoutPart parent) {
    super(parent);
  }
}

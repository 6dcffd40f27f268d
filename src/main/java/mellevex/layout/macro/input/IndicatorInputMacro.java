package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "generic yes no selector" input
 */
public class IndicatorInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public IndicatorInputMacro(LayoutPart parent) {
    super(parent);
  }
}

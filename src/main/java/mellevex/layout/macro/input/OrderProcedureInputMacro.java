package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "order procedure popup data" input
 */
public class OrderProcedureInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public OrderProcedureInputMacro(LayoutPart parent) {
    super(parent);
  }
}

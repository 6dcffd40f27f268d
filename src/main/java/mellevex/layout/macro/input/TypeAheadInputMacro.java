package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "type ahead" input
 */
public class TypeAheadInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public TypeAheadInputMacro(LayoutPart parent) {
    super(parent);
  }
}

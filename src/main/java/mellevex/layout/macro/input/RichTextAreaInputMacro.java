package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "rich text area" input
 */
public class RichTextAreaInputMacro extends TextAreaInputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public RichTextAreaInputMacro(LayoutPart parent) {
    super(parent);
  }
}

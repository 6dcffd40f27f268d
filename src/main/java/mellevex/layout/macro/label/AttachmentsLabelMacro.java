package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "attachments" label
 */
public class AttachmentsLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public AttachmentsLabelMacro(LayoutPart parent) {
    super(parent);
  }
}

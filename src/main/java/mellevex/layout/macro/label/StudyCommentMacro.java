package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro study comments label
 */
public class StudyCommentMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public StudyCommentMacro(LayoutPart parent) {
    super(parent);
  }
}

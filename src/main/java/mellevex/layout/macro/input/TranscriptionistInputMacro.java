package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "transcriptionist selector combo box" input
 */
public class TranscriptionistInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public TranscriptionistInputMacro(LayoutPart parent) {
    super(parent);
  }
}

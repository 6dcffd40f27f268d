package mellevex.layout.macro.counter;

import mellevex.layout.LayoutPart;

/**
 * macro "word counter": the number of whitespace-separated words of the value
 */
public class WordCounterMacro extends CharCounterMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public WordCounterMacro(LayoutPart parent) {
    super(parent);
  }

  /** @see CharCounterMacro#count(String) */
  protected int count(String value) {
    return(value.isBlank() ? 0 : value.trim().split("\\s+").length);
  }
}

package mellevex.layout;

import mellevex.exception.IMException;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.layout.macro.Macro;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A layout: the root part created with the buffer of its source, holding its macros
 */
public class Layout extends LayoutPart {

  private final List<Macro> m_macros = new ArrayList<Macro>();

  /**
   * The only constructor
   *
   * @param input reader of the layout source
   *
   * @throws IMException when the source can't be read or holds malformed attribute text
   */
  public Layout(BufferedReader input) throws IMException {
    super(null, null);
    parseXML(null, input);
  }

  /**
   * Reads the whole source and parses it macro by macro
   *
   * @param parentLP name of the parent part, unused for the root
   * @param input reader of the layout source
   */
  public void parseXML(String parentLP, BufferedReader input) throws IMException {
    StringBuilder source = new StringBuilder();
    try {
      for (String line = input.readLine(); line != null; line = input.readLine())
        source.append(line).append('\n');
    } catch (IOException ioex) {
      throw new IMException("Reading the layout failed: " + ioex.getMessage());
    }
    String rest = source.toString().trim();
    while (!rest.isEmpty())
      rest = Macro.getMacro(rest, m_macros, this).trim();
  }

  /** @see LayoutPart#getChildren() */
  public List<LayoutPart> getChildren() {
    return(new ArrayList<LayoutPart>(m_macros));
  }

  /** @see LayoutPart#getHtml(String, OperatingMode, LayoutDataSource, String) */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    StringBuilder retVal = new StringBuilder();
    for (Macro macro : m_macros)
      retVal.append(indent + macro.getMacroHtml(indent, oMode, dtSrc, ifIndent) + "\n");
    return(retVal.toString());
  }

  /** @see LayoutPart#generateXML(String) */
  public String generateXML(String spacer) {
    StringBuilder retVal = new StringBuilder();
    for (Macro macro : m_macros)
      retVal.append(macro.generateXML(spacer) + "\n");
    return(retVal.toString());
  }

  /** @see LayoutPart#checkErrorMessages() */
  public void checkErrorMessages() throws IMException {
    StringBuilder errors = new StringBuilder();
    for (Macro macro : m_macros)
      if (macro.m_serror != null) errors.append(macro.m_serror + "\n");
    if (errors.length() > 0) throw new IMException(errors.toString().trim());
  }
}

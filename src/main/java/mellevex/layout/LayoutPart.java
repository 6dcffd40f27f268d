package mellevex.layout;

import mellevex.exception.IMException;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.util.Helper;

import java.io.BufferedReader;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract root of the layout tree
 */
public abstract class LayoutPart {

  /** child list of the parts that have no children */
  protected static final List<LayoutPart> EMPTYCHILDLIST = Collections.emptyList();

  /** parent part, null for the root */
  protected LayoutPart m_parent;
  /** properties of the part, never null after construction */
  protected Properties m_properties;
  /** error text of the part, null when it has none */
  protected String m_serror;

  /**
   * The only constructor
   *
   * @param parent parent layout part, null for the root
   * @param properties properties of the part, null for an empty set
   */
  public LayoutPart(LayoutPart parent, Properties properties) {
    m_parent = parent;
    m_properties = (properties == null) ? new Properties() : properties;
  }

  /**
   * Gives back a property of the part
   *
   * @param name name of the property
   *
   * @return the value of the property or null
   */
  public String getProperty(String name) {
    return(m_properties.getProperty(name));
  }

  /**
   * Reads one name="value" or name='value' attribute from the start of the source
   *
   * @param source text starting with the attribute
   * @param props the attribute is put into this
   * @param validNames allowed attribute names, null for any
   *
   * @return the rest of the source after the attribute, left-trimmed
   *
   * @throws IMException on malformed or ended input, or on a name outside validNames
   */
  public String parseAttribute(String source, Properties props, Set<String> validNames) throws IMException {
    int eq = source.indexOf('=');
    if (eq < 0) throw new IMException("Unexpected end of attributes: " + source);
    String name = source.substring(0, eq).trim(), rest = source.substring(eq + 1).stripLeading();
    if (name.isEmpty() || !name.matches("[\\w.:-]+") || rest.isEmpty() || (rest.charAt(0) != '"' && rest.charAt(0) != '\''))
      throw new IMException("Malformed attribute: " + source);
    if (validNames != null && !validNames.contains(name))
      throw new IMException("Invalid attribute name: " + name);
    int end = rest.indexOf(rest.charAt(0), 1);
    if (end < 0) throw new IMException("Unterminated attribute value: " + source);
    String value = rest.substring(1, end);
    value = Helper.replace(value, "&quot;", "\"");
    value = Helper.replace(value, "&lt;", "<");
    value = Helper.replace(value, "&gt;", ">");
    props.setProperty(name, Helper.replace(value, "&amp;", "&"));
    return(rest.substring(end + 1).stripLeading());
  }

  /**
   * Writes properties as XML attributes
   *
   * @param props properties to be written
   *
   * @return a name="value" part, with a leading space, for each property sorted by name
   */
  protected static String props2attribs(Properties props) {
    StringBuilder retVal = new StringBuilder();
    for (String name : new TreeSet<String>(props.stringPropertyNames()))
      retVal.append(" " + name + "=\"" + Helper.htmlEncode(props.getProperty(name)) + "\"");
    return(retVal.toString());
  }

  /**
   * Parses the XML source of the part
   *
   * @param parentLP name of the parent part
   * @param input reader of the source
   */
  public abstract void parseXML(String parentLP, BufferedReader input) throws IMException;

  /**
   * Gives back HTML code
   *
   * @param indent starting indenting for main tags
   * @param oMode operating mode that is queried
   * @param dtSrc actual layout data source
   * @param ifIndent additional indenting at specific lines of HTML code
   *
   * @return HTML code
   */
  public abstract String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent);

  /**
   * Writes the part as XML
   *
   * @param spacer prefix for new line outputs
   *
   * @return generated XML source
   */
  public abstract String generateXML(String spacer);

  /**
   * Gives back the children of the part
   *
   * @return list of the child parts
   */
  public abstract List<LayoutPart> getChildren();

  /**
   * Checks the part for errors
   *
   * @throws IMException listing the errors found
   */
  public abstract void checkErrorMessages() throws IMException;
}

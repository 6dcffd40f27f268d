/*
 * Tests parse layout source text into a Layout and check the results: which macro class each tag
 * becomes, the error text that checkErrorMessages gathers, HTML in VIEW and EDIT mode from a
 * database row or a dummy source, the XML round trip, the subtype registry, focus id choice,
 * cloning and lookup by id. The parse and errors helpers are shared by every test, and each test
 * builds its own Layout, so no state passes between tests.
 */
package mellevex.layout;

import mellevex.exception.IMException;
import mellevex.layout.datasource.DBLayoutDataSource;
import mellevex.layout.datasource.DummyLayoutDataSource;
import mellevex.layout.macro.Macro;
import mellevex.layout.macro.MacroError;
import mellevex.layout.macro.input.DateTimeInputMacro;
import mellevex.layout.macro.input.TextAreaInputMacro;
import mellevex.layout.macro.label.DateTimeLabelMacro;
import mellevex.layout.macro.misc.ShredEditMacro;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import static org.junit.Assert.*;

/** Jobs 1-9: parsing, errors, rendering, XML, subtypes, focus, clone and search of macros */
public class LayoutTest {

  /**
   * Wraps the text in a BufferedReader so Layout reads it as a stream; malformed tags surface here
   * as IMException.
   */
  private static Layout parse(String source) throws IMException {
    return(new Layout(new BufferedReader(new StringReader(source))));
  }

  /**
   * Turns the checked exception into a value: null when the layout has no errors, else the
   * message, whose lines the tests split on newlines.
   */
  private static String errors(Layout layout) {
    try {
      layout.checkErrorMessages();
      return(null);
    } catch (IMException imex) {
      return(imex.getMessage());
    }
  }

  @Test
  public void parsesMacrosIntoRegisteredClasses() throws IMException {
    // The source mixes single and double quotes, leading spaces and blank lines, and leaves the
    // second tag open, yet it yields three macros; entities in content are decoded, so "a
    // &quot;b&quot; &amp; c" becomes a "b" & c.
    Layout layout = parse("  <macro type=\"input\" subtype='datetime' content=\"a &quot;b&quot; &amp; c\"/>\n\n" +
                          "<macro type=\"label\" subtype=\"datetime\" content=\"d\">\n<macro type=\"misc\" subtype=\"shredEdit\"/>");
    List<LayoutPart> macros = layout.getChildren();
    assertEquals(3, macros.size());
    assertEquals(DateTimeInputMacro.class, macros.get(0).getClass());
    assertEquals("a \"b\" & c", macros.get(0).getProperty(Macro.DATALINK));
    assertEquals(DateTimeLabelMacro.class, macros.get(1).getClass());
    assertEquals(ShredEditMacro.class, macros.get(2).getClass());
    assertNull(errors(layout));
  }

  @Test
  public void reportsMacroErrors() throws IMException {
    // Six macros, of which four are bad: an unknown type, an unknown subtype, a missing subtype,
    // and a generic input without content; the currentdt label and the save button add no error
    // line.
    Layout layout = parse("<macro type=\"nope\" subtype=\"save\"/><macro type=\"button\" subtype=\"nope\"/>" +
                          "<macro type=\"button\"/><macro type=\"input\" subtype=\"generic\"/>" +
                          "<macro type=\"label\" subtype=\"currentdt\"/><macro type=\"button\" subtype=\"save\"/>");
    String[] lines = errors(layout).split("\n");
    assertEquals(4, lines.length);
    assertEquals("Invalid macro type: nope", lines[0]);
    assertEquals("Invalid macro subtype: nope", lines[1]);
    assertTrue(lines[2].startsWith("Type or SubType definition missing in macro:<macro type=\"button\"/>"));
    assertTrue(lines[3].contains("\"content\""));
    // A macro that fails its property check renders its error message, with quotes encoded, inside
    // a macroerror span instead of its field.
    Macro input = (Macro)layout.getChildren().get(3);
    assertEquals("<span class=\"macroerror\">" + lines[3].replace("\"", "&quot;") + "</span>",
                 input.getMacroHtml("", OperatingMode.EDIT, new DummyLayoutDataSource(), ""));
    // Gives both the broken input and the MacroError valid properties; the error count then drops
    // from four to three, by one and not two.
    Properties fixed = new Properties();
    fixed.setProperty(Macro.TYPE, "input"); fixed.setProperty(Macro.SUBTYPE, "generic"); fixed.setProperty(Macro.DATALINK, "x");
    input.setProperties(fixed);
    MacroError error = (MacroError)layout.getChildren().get(0);
    error.setProperties(fixed);
    assertEquals(3, errors(layout).split("\n").length);
  }

  @Test
  public void rejectsBadAttributeText() {
    // Covers an unquoted value, an unterminated quoted value and an unclosed tag. fail throws
    // AssertionError, which this catch does not swallow, so a missing IMException still fails the
    // test.
    for (String bad : new String[] {"<macro type=button/>", "<macro type=\"button\" subtype=\"save", "<macro type=\"button\""})
      try {
        parse(bad);
        fail(bad);
      } catch (IMException imex) { /* expected */ }
  }

  @Test
  public void rendersRecordFromDatabaseRow() throws Exception {
    Layout layout = parse("<macro type=\"input\" subtype=\"textarea\" id=\"f\" content=\"findings\"/>" +
                          "<macro type=\"counter\" subtype=\"word\" content=\"findings\"/><macro type=\"counter\" subtype=\"char\" content=\"findings\"/>" +
                          "<macro type=\"url\" subtype=\"open\" content=\"links\"/><macro type=\"complex\" subtype=\"reportbuttons\" content=\"set\"/>" +
                          "<macro type=\"label\" subtype=\"generic\" content=\"absent\"/>");
    // An unnamed H2 in-memory database returns a single row; lower-case content names such as
    // "findings" and "set" reach the FINDINGS and quoted "Set" columns, while "absent" matches no
    // column and renders an empty span.
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:");
         PreparedStatement stmt = conn.prepareStatement(
           "SELECT CAST(? AS VARCHAR) AS FINDINGS, CAST(? AS VARCHAR) AS LINKS, CAST(? AS VARCHAR) AS \"Set\"")) {
      // " a<b  c " gives a word count of 2 (a<b and c) and a character count of 8, spaces
      // included.
      stmt.setString(1, " a<b  c ");
      // URLMacro splits on any run of whitespace, so " \n " yields two links joined by a br.
      stmt.setString(2, "http://x/1 \n http://x/2");
      // "A, B" becomes two dynamic buttons, A and B, followed by an empty line.
      stmt.setString(3, "A, B");
      ResultSet rs = stmt.executeQuery();
      assertTrue(rs.next());
      DBLayoutDataSource row = new DBLayoutDataSource(rs);
      // In VIEW mode the textarea macro falls back to the inherited HTML, which here is only the
      // encoded value.
      assertEquals(" a&lt;b  c \n" + "<span id=\"findings\">2</span>\n<span id=\"findings\">8</span>\n" +
                   "<a href=\"http://x/1\" target=\"_blank\">http://x/1</a><br><a href=\"http://x/2\" target=\"_blank\">http://x/2</a>\n" +
                   "<SCRIPT language=\"JavaScript\">writeDynamicButton(\"A\", \"A\", \"\", false);</SCRIPT>\n" +
                   "<SCRIPT language=\"JavaScript\">writeDynamicButton(\"B\", \"B\", \"\", false);</SCRIPT>\n\n" +
                   "<span id=\"absent\"></span>\n", layout.getHtml("", OperatingMode.VIEW, row, ""));
      // In EDIT mode the textarea takes its id from the id attribute and its name from content.
      assertTrue(layout.getHtml("", OperatingMode.EDIT, row, "").startsWith(
                   "<textarea id=\"f\" name=\"findings\"> a&lt;b  c </textarea>\n"));
    }
  }

  @Test
  public void previewsWithoutData() throws IMException {
    Layout layout = parse("<macro type=\"input\" subtype=\"generic\" content=\"name\"/><macro type=\"label\" subtype=\"text\" id=\"t\" content=\"A&amp;B\"/>" +
                          "<macro type=\"button\" subtype=\"saveall\"/>");
    // The dummy source supplies the placeholder "[generic:name]"; the text label decodes A&amp;B
    // and encodes it again; the saveall button gets its localized label and true as its last
    // argument.
    assertEquals("<input type=\"text\" id=\"name\" name=\"name\" value=\"[generic:name]\">\n<span id=\"t\">A&amp;B</span>\n" +
                 "<SCRIPT language=\"JavaScript\">writeDynamicButton(\"saveall\", \"save all pages\", \"\", true);</SCRIPT>\n\n",
                 layout.getHtml("", OperatingMode.EDIT, new DummyLayoutDataSource(), ""));
  }

  @Test
  public void writesXmlThatParsesToTheSameMacros() throws IMException {
    Layout layout = parse("<macro type=\"label\" subtype=\"text\" content='say \"&lt;hi&gt;\" &amp; go'/><macro type=\"nope\" subtype=\"x\"/>");
    String xml = layout.generateXML("  ");
    // Output lists attributes alphabetically, always uses double quotes, encodes quote, angle
    // brackets and ampersand, and keeps the invalid macro as it was written.
    assertEquals("  <macro content=\"say &quot;&lt;hi&gt;&quot; &amp; go\" subtype=\"text\" type=\"label\"/>\n" +
                 "  <macro subtype=\"x\" type=\"nope\"/>\n", xml);
    // Parsing the output again must give identical XML and identical error text.
    Layout again = parse(xml);
    assertEquals(xml, again.generateXML("  "));
    assertEquals(errors(layout), errors(again));
  }

  @Test
  public void listsSubtypesOfAType() {
    // COUNTER has exactly char and word, BUTTON has 28 subtypes, and an unknown type gives null
    // rather than an empty set.
    assertEquals(Set.of("char", "word"), Macro.getSubtypes(Macro.COUNTER));
    assertEquals(28, Macro.getSubtypes(Macro.BUTTON).size());
    assertNull(Macro.getSubtypes("nope"));
  }

  @Test
  public void picksFocusID() throws IMException {
    List<LayoutPart> macros = parse("<macro type=\"input\" subtype=\"note\" content=\"n\"/>" +
      "<macro type=\"input\" subtype=\"note\" id=\"g\" content=\"n\" grabfocus=\"true\"/><macro type=\"label\" subtype=\"currentdt\"/>").getChildren();
    Macro plain = (Macro)macros.get(0), grabbing = (Macro)macros.get(1), label = (Macro)macros.get(2);
    // Without grabfocus a non-empty candidate passed in is kept; with an empty one the input
    // offers its content "n", and the label offers "". grabfocus makes the macro return its own id
    // "g" even over "a".
    assertEquals("a", plain.getFocusID(null, "a"));
    assertEquals("n", plain.getFocusID(null, ""));
    assertEquals("g", grabbing.getFocusID(null, "a"));
    assertEquals("", label.getFocusID(null, ""));
  }

  @Test
  public void clonesMacroToNewParent() throws Exception {
    Layout layout = parse("<macro type=\"input\" subtype=\"textarea\" content=\"x\"/>"), other = parse("");
    Macro macro = (Macro)layout.getChildren().get(0);
    // The clone keeps its class, gets the new parent and writes the same XML, yet has its own
    // properties: changing the copy leaves the original at "x".
    Macro copy = (Macro)macro.clone(other);
    assertEquals(TextAreaInputMacro.class, copy.getClass());
    assertSame(other, copy.m_parent);
    assertEquals(macro.generateXML(""), copy.generateXML(""));
    copy.m_properties.setProperty(Macro.DATALINK, "y");
    assertEquals("x", macro.getProperty(Macro.DATALINK));
  }

  @Test
  public void findsMacroById() throws IMException {
    Macro macro = (Macro)parse("<macro type=\"url\" subtype=\"report\" id=\"r\" content=\"u\"/>").getChildren().get(0);
    // The lookup matches the id "r" and not the content "u"; passing the macro itself as the
    // second argument excludes it and gives null.
    assertSame(macro, macro.getDescendant("r", null));
    assertNull(macro.getDescendant("u", null));
    assertNull(macro.getDescendant("r", macro));
  }
}

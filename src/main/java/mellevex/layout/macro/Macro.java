package mellevex.layout.macro;

import mellevex.exception.IMException;
import mellevex.http.IMRequest;
import mellevex.imsession.IMSession;
import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.DBLayoutDataSource;
import mellevex.layout.datasource.DummyLayoutDataSource;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.layout.macro.button.AddNoteButtonMacro;
import mellevex.layout.macro.button.ApproveButtonMacro;
import mellevex.layout.macro.button.BackButtonMacro;
import mellevex.layout.macro.button.CancelButtonMacro;
import mellevex.layout.macro.button.CarouselButtonMacro;
import mellevex.layout.macro.button.CopyButtonMacro;
import mellevex.layout.macro.button.DictationButtonMacro;
import mellevex.layout.macro.button.LogButtonMacro;
import mellevex.layout.macro.button.PopupAddRecordButtonMacro;
import mellevex.layout.macro.button.PrintButtonMacro;
import mellevex.layout.macro.button.RecordButtonMacro;
import mellevex.layout.macro.button.RedictationButtonMacro;
import mellevex.layout.macro.button.RemoveAddendumButtonMacro;
import mellevex.layout.macro.button.RetrieveButtonMacro;
import mellevex.layout.macro.button.SaveAllButtonMacro;
import mellevex.layout.macro.button.SaveAndCreateCloneButtonMacro;
import mellevex.layout.macro.button.SaveAndCreateNewButtonMacro;
import mellevex.layout.macro.button.SaveAndCreateOrderButtonMacro;
import mellevex.layout.macro.button.SaveAndNewPatientButtonMacro;
import mellevex.layout.macro.button.SaveAndNextButtonMacro;
import mellevex.layout.macro.button.SaveAndPrevButtonMacro;
import mellevex.layout.macro.button.SaveAndScheduleButtonMacro;
import mellevex.layout.macro.button.SaveButtonMacro;
import mellevex.layout.macro.button.SaveConfirmButtonMacro;
import mellevex.layout.macro.button.SkipButtonMacro;
import mellevex.layout.macro.button.StudyValuesSelectorButtonMacro;
import mellevex.layout.macro.button.UnfinalButtonMacro;
import mellevex.layout.macro.button.UploadButtonMacro;
import mellevex.layout.macro.complex.ReportButtonsMacro;
import mellevex.layout.macro.complex.TimeLineButtonsMacro;
import mellevex.layout.macro.counter.CharCounterMacro;
import mellevex.layout.macro.counter.WordCounterMacro;
import mellevex.layout.macro.input.CheckBoxInputMacro;
import mellevex.layout.macro.input.DateTimeInputMacro;
import mellevex.layout.macro.input.ForeignIDInputMacro;
import mellevex.layout.macro.input.GeneratedDBInputMacro;
import mellevex.layout.macro.input.GenericDBInputMacro;
import mellevex.layout.macro.input.GenericSelectableInputMacro;
import mellevex.layout.macro.input.IndicatorInputMacro;
import mellevex.layout.macro.input.MultiValueInputMacro;
import mellevex.layout.macro.input.NatLimitedFIDInputExceptMyselfMacro;
import mellevex.layout.macro.input.NatLimitedFIDInputMacro;
import mellevex.layout.macro.input.NoteInputMacro;
import mellevex.layout.macro.input.OrderProcedureInputMacro;
import mellevex.layout.macro.input.PopupIDSelectorInputMacro;
import mellevex.layout.macro.input.RadiologistInputMacro;
import mellevex.layout.macro.input.RestrictableInputMacro;
import mellevex.layout.macro.input.RichTextAreaInputMacro;
import mellevex.layout.macro.input.SelectInputMacro;
import mellevex.layout.macro.input.StatusInputMacro;
import mellevex.layout.macro.input.TextAreaInputMacro;
import mellevex.layout.macro.input.TranscriptionistInputMacro;
import mellevex.layout.macro.input.TypeAheadInputMacro;
import mellevex.layout.macro.label.AddendumIndicatorMacro;
import mellevex.layout.macro.label.AttachmentsLabelMacro;
import mellevex.layout.macro.label.CurrentDTLabelMacro;
import mellevex.layout.macro.label.DateTimeLabelMacro;
import mellevex.layout.macro.label.ExpressionLabelMacro;
import mellevex.layout.macro.label.GenericDBLabelMacro;
import mellevex.layout.macro.label.GenericTitleMacro;
import mellevex.layout.macro.label.HeaderLabelMacro;
import mellevex.layout.macro.label.ImageLabelMacro;
import mellevex.layout.macro.label.InstitutionLabelMacro;
import mellevex.layout.macro.label.KeyImagesCounterMacro;
import mellevex.layout.macro.label.ListLabelMacro;
import mellevex.layout.macro.label.ReportImagesMacro;
import mellevex.layout.macro.label.ReportStatusMacro;
import mellevex.layout.macro.label.StudyCommentMacro;
import mellevex.layout.macro.label.TextLabelMacro;
import mellevex.layout.macro.misc.AggregateDecoyMacro;
import mellevex.layout.macro.misc.ApplyToShortcutMacro;
import mellevex.layout.macro.misc.HL7TestMiscMacro;
import mellevex.layout.macro.misc.ShredEditMacro;
import mellevex.layout.macro.url.ListURLMacro;
import mellevex.layout.macro.url.OpenURLMacro;
import mellevex.layout.macro.url.QuickViewURLMacro;
import mellevex.layout.macro.url.ReportURLMacro;
import mellevex.util.Helper;

import java.io.BufferedReader;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Abstract root of the macro class hierarchy
 */
public abstract class Macro extends LayoutPart {

  protected static final String SRCADDENDUM = "addendum";
  protected static final String SRCEXTERNAL = "external";
  protected static final String SRCREPORT = "report";
  protected static final String SRCSTUDY = "study";

  /** macro "type" member property key */
  public static final String TYPE = "type",
  /** macro "subtype" member property key */
  SUBTYPE = "subtype",
  /** macro "datalinked column name" member property key */
  DATALINK = "content";

  /** macro "button" type key */
  public static final String BUTTON = "button",
  /** macro "complex" type key */
  COMPLEX = "complex",
  /** macro "counter" type key */
  COUNTER = "counter",
  /** macro "generic input area" type key */
  INPUT = "input",
  /** macro "label" type key */
  LABEL = "label",
  /** macro "miscellaneous" type key */
  MISC = "misc",
  /** macro "url" type key */
  URL = "url";
  
  /** macro "note adding" button type key */
  public static final String ADDNOTE = "addNote",
  /** macro "approve" button type key */
  APPROVE = "approve",
  /** macro "cancel" button type key */
  CANCEL = "cancel",
  /** macro "carousel" button type key */
  CAROUSEL = "carousel",
  /** macro "dictation" button type key */
  DICTATION = "dictation",
  /** macro "redictation" button type key */
  REDICTATION = "redictation",
  /** macro "retrieve" button type key */
  RETRIEVE = "retrieve",
  /** macro "studyValuesSelect" button type key */
  STUDYVALUESSELECT = "studyValuesSelect",
  /** macro "save" button type key */
  SAVE = "save",
  /** macro "save and create order" button type key */
  SAVEANDCREATEORDER = "saveandcreateorder",
  /** macro "save and schedule" button type key */
  SAVEANDSCHEDULE = "saveandschedule",
  /** macro "save and create clone" button type key */
  SAVEANDCREATECLONE = "saveandcreateclone",
  /** macro "save and create exam for the same patient" button type key */
  SAVEANDCREATENEW = "saveandcreatenew",
  /** macro "save and create exam for new patient" button type key */
  SAVEANDNEWPATIENT = "saveandnewpatient",
  /** macro "save and confirm" button type key */
  SAVECONFIRM = "saveconfirm",
  /** macro "save all pages" button type key */
  SAVEALL = "saveall",
  /** macro "save and next page" button type key */
  SAVEANDNEXT = "saveandnext",
  /** macro "save and previous page" button type key */
  SAVEANDPREV = "saveandprev",
  /** macro "upload" button type key */
  UPLOAD = "upload",
  /** macro "print" button type key */
  PRINT = "print",
  /** macro "unfinal" button type key */
  UNFINAL = "unfinal",
  /** macro "remove addendum" button type key */
  DELETEADDENDUM = "deleteaddendum",
  /** macro "back" button type key */
  BACK = "back",
  /** macro "recording an operation" button type key */
  RECORDOPER = "recordoper",
  /** macro "pop-up layout for adding record" button type key */
  POPUPADDRECORD = "popupaddrecord",
  /** macro "copy" button type key */
  COPY = "copy",
  /** macro "skip" button type key */
  SKIP = "skip",
  /** macro "log" button type key */
  LOG = "log";
  
  /** macro "display buttons from report set" complex type key */
  protected static final String REPORTBUTTONS = "reportbuttons",
  /** macro "display time line for this study" complex type key */
  TIMELINEBUTTONS = "timelinebuttons";
  
  /** macro "character counter" counter type key */
  protected static final String CHAR = "char",
  /** macro "word counter" counter type key */
  WORD = "word";

  /** macro "date time input" input type key */
  protected static final String DATETIMEINPUT = "datetime",
  /** macro "radiologist selector combo box" input type key */
  RADIOLOGISTCOMBO = "radiologist",
  /** macro "transcriptionist selector combo box" input type key */
  TRANSCRIPTIONIST = "transcriptionist",
  /** macro "status selector combo box" input type key */
  STATUSINPUT = "status",
  /** macro "text area" input type key */
  TEXTAREA = "textarea",
  /** macro "rich text area" input type key */
  RICHTEXT = "richtext",
  /** macro "privilege note" input type key */
  NOTE ="note",
  /** macro "generic yes no selector" input type key */
  INDICATOR = "indicator",
  /** macro "generic line input" input type key */
  GENERICINPUT = "generic",
  /** macro "generic selectable" input type key */
  GENERICSELECTABLEINPUT= "genericSelectable",
  /** macro "foreign id" input type key */
  FOREIGNID = "foreignid",
  /** macro "foreign id selecting with popup" input type key */
  POPUPID = "popupid",
  /** macro "foreign id selecting from a filtered list" input type key */
  FILTEREDID = "filteredid",
  /** macro "foreign id selecting from a filtered list with except this current person" input type key */
  FILTEREDEXCEPTID = "filteredexceptid",
  /** macro "checkbox" input type key */
  CHECKBOX = "checkbox",
  /** macro "order procedure popup data" input type key */
  ORDERPROCEDURE = "orderprocedure",
  /** macro "input with a generated value" input type key */
  GENERATEDINPUT = "generated",
  /** macro "restrictable input" input type key */
  RESTRICTABLEINPUT = "restrictable",
  /** macro "type ahead" input type key */
  TYPEAHEAD = "typeahead",
  /** macro "simple selector box" input type key */
  SELECTINPUT = "select",
  /** macro "multiple selector box" input type key */
  MULTIVALUEINPUT = "multivalue";
  
  /** macro "addendum indicator" label type key */
  protected static final String ADDENDUMINDICATOR = "addendumindicator",
  /** macro "attachments" label type key */
  ATTACHMENTS = "attachments",
  /** macro "datetime label" label type key */
  DATETIMELABEL = "datetime",
  /** macro "image label" label type key */
  IMAGE = "image",
  /** macro "institution label" label type key */
  INSTITUTION = "institution",
  /** macro "key images counter" label type key */
  KEYIMAGESCOUNT = "keyimagescount",
  /** macro "report images counter" label type key */
  REPORTIMAGES = "reportimages",
  /** macro "report status" label type key */
  REPORTSTATUS = "reportstatus",
  /** macro "simple text" label type key */
  TEXT = "text",
  /** macro "database set label" label type key */
  LISTNAME = "listname",
  /** macro general database label "generic" label type key */
  GENERICLABEL = "generic",
  /** macro general database reference "title" label type key */
  GENERICTITLE = "title",
  /** macro database reference with internal layout management "header" label type key */
  HEADER = "header",
  /** macro current date and time "currentdt" label type key */
  CURRENTDT = "currentdt",
  /** macro study comments label type key */
  STUDYCOMMENTS = "studycomments",
  /** macro general expression-type label type key */
  EXPRESSION = "expression";
  
  /** macro "apply rules to shortcuts/plans" miscellaneous type key */
  protected static final String APPLYTOSHORTCUT = "applyToShortcut", 
  /** macro "send report via HL7" HL7 test miscellaneous type key */
  SENDREPORTHL7 = "sendreporthl7", 
  /** macro "edit page/item in a shred" miscellaneous type key */
  SHREDEDIT = "shredEdit", 
  /** macro "aggregate decoy" miscellaneous type key */
  AGGREGATEDECOY = "aggregatedecoy";
  
  /** macro "list of URLs" URL type key */
  protected static final String LISTURL = "list", 
  /** macro "a single URL" URL type key */
  OPENURL = "open", 
  /** macro "multiple URLs for quickview" URL type key */
  QUICKVIEWURL = "quickview", 
  /** macro "report" URL type key */
  REPORTURL = "report"; 
  
  /**
   * Two-level registry of type key, then subtype key, then implementing class. It is filled once
   * in the static block below and read only by getSubtypes and getMacro. Subtype keys only need to
   * be unique within one type: "datetime" and "generic" each appear under both input and label.
   */
  private static final Map<String, Map<String, Class<?>>> MACROMAP;
  
  static {
    // list of macros managed in this class
    MACROMAP = new HashMap<String, Map<String, Class<?>>>();

    // Each type gets a fresh HashMap before being stored in MACROMAP. Reusing one instance would
    // merge the subtype lists. A duplicate subtype key within one map would silently replace the
    // earlier class.
    Map<String, Class<?>> map = new HashMap<String, Class<?>>();
    map.put(ADDNOTE, AddNoteButtonMacro.class);
    map.put(APPROVE, ApproveButtonMacro.class);
    map.put(CANCEL, CancelButtonMacro.class);
    map.put(CAROUSEL, CarouselButtonMacro.class);
    map.put(DICTATION, DictationButtonMacro.class);
    map.put(REDICTATION, RedictationButtonMacro.class);
    map.put(RETRIEVE, RetrieveButtonMacro.class);
    map.put(STUDYVALUESSELECT, StudyValuesSelectorButtonMacro.class);
    map.put(Macro.SAVE, SaveButtonMacro.class);
    map.put(Macro.UNFINAL, UnfinalButtonMacro.class);
    map.put(Macro.DELETEADDENDUM, RemoveAddendumButtonMacro.class);
    map.put(Macro.BACK, BackButtonMacro.class);
    map.put(Macro.RECORDOPER, RecordButtonMacro.class);
    map.put(Macro.POPUPADDRECORD, PopupAddRecordButtonMacro.class);
    map.put(SAVEANDCREATEORDER, SaveAndCreateOrderButtonMacro.class);
    map.put(SAVEANDSCHEDULE, SaveAndScheduleButtonMacro.class);
    map.put(SAVECONFIRM, SaveConfirmButtonMacro.class);
    map.put(SAVEANDNEWPATIENT, SaveAndNewPatientButtonMacro.class);
    map.put(SAVEANDCREATECLONE, SaveAndCreateCloneButtonMacro.class);
    map.put(SAVEANDCREATENEW, SaveAndCreateNewButtonMacro.class);
    map.put(SAVEALL, SaveAllButtonMacro.class);
    map.put(SAVEANDNEXT, SaveAndNextButtonMacro.class);
    map.put(SAVEANDPREV, SaveAndPrevButtonMacro.class);
    map.put(UPLOAD, UploadButtonMacro.class);
    map.put(PRINT, PrintButtonMacro.class);
    map.put(COPY, CopyButtonMacro.class);
    map.put(SKIP, SkipButtonMacro.class);
    map.put(LOG, LogButtonMacro.class);
    MACROMAP.put(Macro.BUTTON, map);

    map = new HashMap<String, Class<?>>();
    map.put(Macro.REPORTBUTTONS, ReportButtonsMacro.class);
    map.put(Macro.TIMELINEBUTTONS, TimeLineButtonsMacro.class);
    MACROMAP.put(Macro.COMPLEX, map);

    map = new HashMap<String, Class<?>>();
    map.put(Macro.CHAR, CharCounterMacro.class);
    map.put(Macro.WORD, WordCounterMacro.class);
    MACROMAP.put(Macro.COUNTER, map);

    map = new HashMap<String, Class<?>>();
    // DATETIMEINPUT has the same value as DATETIMELABEL. The lookup stays unambiguous only because
    // the type key selects the submap first.
    map.put(DATETIMEINPUT, DateTimeInputMacro.class);
    map.put(RADIOLOGISTCOMBO, RadiologistInputMacro.class);
    map.put(TRANSCRIPTIONIST, TranscriptionistInputMacro.class);
    map.put(STATUSINPUT, StatusInputMacro.class);
    map.put(TEXTAREA, TextAreaInputMacro.class);
    map.put(RICHTEXT, RichTextAreaInputMacro.class);
    map.put(NOTE, NoteInputMacro.class);
    map.put(INDICATOR, IndicatorInputMacro.class);
    map.put(GENERICINPUT, GenericDBInputMacro.class);
    map.put(GENERICSELECTABLEINPUT, GenericSelectableInputMacro.class);
    map.put(FOREIGNID, ForeignIDInputMacro.class);
    map.put(POPUPID, PopupIDSelectorInputMacro.class);
    map.put(FILTEREDID, NatLimitedFIDInputMacro.class);
    map.put(FILTEREDEXCEPTID, NatLimitedFIDInputExceptMyselfMacro.class);
    map.put(CHECKBOX, CheckBoxInputMacro.class);
    map.put(ORDERPROCEDURE, OrderProcedureInputMacro.class);
    map.put(GENERATEDINPUT, GeneratedDBInputMacro.class);
    map.put(Macro.RESTRICTABLEINPUT, RestrictableInputMacro.class);
    map.put(TYPEAHEAD, TypeAheadInputMacro.class);
    map.put(SELECTINPUT, SelectInputMacro.class);
    map.put(MULTIVALUEINPUT, MultiValueInputMacro.class);
    MACROMAP.put(Macro.INPUT, map);

    map = new HashMap<String, Class<?>>();
    map.put(ADDENDUMINDICATOR, AddendumIndicatorMacro.class);
    map.put(ATTACHMENTS, AttachmentsLabelMacro.class);
    map.put(DATETIMELABEL, DateTimeLabelMacro.class);
    map.put(IMAGE, ImageLabelMacro.class);
    map.put(INSTITUTION, InstitutionLabelMacro.class);
    map.put(KEYIMAGESCOUNT, KeyImagesCounterMacro.class);
    map.put(REPORTIMAGES, ReportImagesMacro.class);
    map.put(REPORTSTATUS, ReportStatusMacro.class);
    map.put(TEXT, TextLabelMacro.class);
    map.put(LISTNAME, ListLabelMacro.class);
    map.put(GENERICLABEL, GenericDBLabelMacro.class);
    map.put(GENERICTITLE, GenericTitleMacro.class);
    map.put(HEADER, HeaderLabelMacro.class);
    map.put(CURRENTDT, CurrentDTLabelMacro.class);
    map.put(STUDYCOMMENTS, StudyCommentMacro.class);
    map.put(EXPRESSION, ExpressionLabelMacro.class);
    MACROMAP.put(Macro.LABEL, map);

    map = new HashMap<String, Class<?>>();
    map.put(SENDREPORTHL7, HL7TestMiscMacro.class);
    map.put(SHREDEDIT, ShredEditMacro.class);
    map.put(APPLYTOSHORTCUT, ApplyToShortcutMacro.class);
    map.put(AGGREGATEDECOY, AggregateDecoyMacro.class);
    MACROMAP.put(MISC, map);

    map = new HashMap<String, Class<?>>();
    map.put(LISTURL, ListURLMacro.class);
    map.put(OPENURL, OpenURLMacro.class);
    map.put(QUICKVIEWURL, QuickViewURLMacro.class);
    map.put(REPORTURL, ReportURLMacro.class);
    MACROMAP.put(URL, map);
  }

  /**
   * The only parameter constructor
   * 
   * @param parent parent layout part of this objct
   */
  public Macro(LayoutPart parent) {
    // Macros are created with only a parent. The second constructor argument of LayoutPart is
    // always null here.
    super(parent, null);
  }

  /**
   * Gives ID of the object to be focused
   * 
   * @param ds work data source reference
   * 
   * @return null or the macro represented object's HTML ID
   */
  public String getFocusID(DBLayoutDataSource ds) {
    // Default: no own focus target. The final two-argument variant then keeps whatever focus ID it
    // was given.
    return null;
  }

  /**
   * Gives back the focus ID passed in, unless it is empty or the "grabfocus" property is "true",
   * in which case this macro's own focus ID is preferred when it is not null.
   * Final method, can't be overwritten (or no reason to do it)
   * 
   * @param ds work data source
   * @param focusIDasIs current focus ID
   * 
   * @return the resulting focus ID
   */
  public final String getFocusID(DBLayoutDataSource ds, String focusIDasIs) {
    // Example: incoming "a", own ID "b". Without grabfocus the result is "a". With grabfocus
    // "true" it is "b". With incoming "" and own ID null, "" is returned.
    String retVal = focusIDasIs, tmpID = getFocusID(ds);
    if ("true".equals(getProperty("grabfocus")) || retVal == null || "".equals(retVal))
      if (tmpID != null) retVal = tmpID;
    return(retVal);
  }
  
  /** 
   * Returns all subtypes of a given type as a Set
   * 
   * @param type to be investigated type
   * 
   * @return set of all possible macro subtypes of this type
   */
  public static final Set<String> getSubtypes(String type) {
    // Returns the registry's own keySet view, not a copy, so removing from it would change
    // MACROMAP. An unknown type yields null, not an empty set.
    if (MACROMAP.containsKey(type)) return(MACROMAP.get(type).keySet());
    else return(null);
  }
  
  /**
   * Default no-op hook. getMacro calls it after checkProperties has succeeded; its exception
   * message becomes the macro's error text.
   */
  public void check() throws IMException {/* no special configurations pending... */}

  /**
   * Validates m_properties. Thrown messages end up in m_serror both from setProperties and from
   * getMacro.
   */
  public abstract void checkProperties() throws IMException;
  
  /**
   *  Reimplemented method to output XML content of the macro
   *  
   *  @param spacer prefix for new line outputs 
   *  
   *  @return generated XML source 
   */
  public String generateXML(String spacer) {
    // A macro is always written as one self-closing element. Only its properties are serialized,
    // since it has no children.
    return(spacer+"<macro"+props2attribs(m_properties)+"/>");
  }
  
  /**
   * Extract from the Macro XML source the next macro method 
   * 
   * @param macroSource Macro XML source
   * @param macroList list the parsed macro (or the macro error object) is added to
   * @param context reference to the layout part object created with the according buffer 
   *
   * @return the remaining still to be parsed part of the source
   */
  public static String getMacro(String macroSource,List<Macro> macroList, LayoutPart context) 
                                throws IMException {
    // Returned unchanged only if the input starts with "<macro". Every other path either reassigns
    // it or throws.
    String retVal = "";
    
    if (macroSource.startsWith("<macro")) {
      // "<macro" is 6 characters long. What follows is the attribute list, with surrounding
      // whitespace trimmed.
      String rest = macroSource.substring(6).trim();
      Properties macroProps = new Properties();
      // until the macro part is finished
      while (!rest.startsWith("/>") && !rest.startsWith(">"))
        // parse attribute by attribute and put them into a separate macro Properties object
        rest = context.parseAttribute(rest, macroProps, null); 
      // This drops one character of the terminator. For "/>rest" this leaves ">rest", and the next
      // check removes the ">". For "><next" it leaves "<next".
      rest = rest.substring(1);
      if (rest.startsWith(">")) // if at the end still ">" is present it should be skipped
        rest = rest.substring(1); // this can happen for those not XML standard conform macro editing elements
      
      // Both "type" and "subtype" attributes are required. Otherwise a MacroError carrying the
      // whole remaining source text in its message, plus the attributes parsed so far, is added so
      // the entry is not lost.
      if (macroProps.containsKey(TYPE) && macroProps.containsKey(SUBTYPE)) { // if the macro has proper start ...
        // ... get the real type of the macro accroding to the relevant properties
        Macro macro = getMacro(macroProps, context); 
        // put the new macro to the macro list passed in as an argument
        macroList.add(macro);
      
        // check whether the macro is in accordance with all of its properties
        try {
          // checkProperties already ran inside setProperties and is repeated here together with
          // check. check runs only if checkProperties passes. Any IMException becomes the macro's
          // error text instead of propagating.
          macro.checkProperties();
          macro.check();
        } catch (IMException imex) {
          macro.m_serror = imex.getMessage();
        }
      } else {
        Macro macroError = new MacroError(context, "Type or SubType definition missing in macro:" + macroSource);
        macroError.setProperties(macroProps);
        macroList.add(macroError);
      }

      // Everything after this macro's closing tag is returned, so the caller can continue parsing
      // with the next element.
      retVal = rest;
    } else
      throw new RuntimeException("No valid macro found at the beginning of input: " + macroSource);
    return(retVal);
  }
    
  /**
   * Returns the Macro object that corresponds to its macro definition inside the layout code
   * 
   * @param macroProps Properties object that stores the attributes of the macro layout code 
   * @param context layout part that is/will be the parent of the macro, this is needed because of 
   *                getting macro information from the parent
   *   
   * @return a new macro object
   */
  private static Macro getMacro(Properties macroProps, LayoutPart context) {
    Macro retVal = null;
    String type = macroProps.getProperty(TYPE), subtype = macroProps.getProperty(SUBTYPE);
        
    if (MACROMAP.containsKey(type)) { // set the subtype list to the found type list
      Map<String,Class<?>> subMap = MACROMAP.get(type);
      
      if (subMap.containsKey(subtype)) {
        Class<?> macroClass = subMap.get(subtype);
        
        try {
          Object[] initargs = {context};
          // Each registered class must declare exactly one constructor, whose single parameter
          // accepts the parent LayoutPart. Only the first declared constructor is tried. An
          // argument mismatch raises IllegalArgumentException, which none of the catches below
          // handle, so it propagates unchanged.
          retVal = (Macro)macroClass.getDeclaredConstructors()[0].newInstance(initargs);
          // setProperties runs checkProperties. A failure there is stored in m_serror rather than
          // thrown, so a misconfigured macro is still returned.
          retVal.setProperties(macroProps);          
        } catch (InstantiationException iex) {
          // Checked reflection failures are turned into unchecked exceptions. A bad registry entry
          // therefore aborts parsing instead of producing a MacroError.
          throw new RuntimeException("Instantiation of class \"" + macroClass.getName() + "\" failed!");
        } catch (IllegalAccessException iaex) {
          throw new RuntimeException("Accessing class \"" + macroClass.getName() + "\" failed!");
        } catch (InvocationTargetException itex) {
          throw new RuntimeException("Class with name \"" + macroClass.getName() +
                                     "\" seems to have a messed up constructor set!");
        }
      } else {
        // An unknown subtype keeps the parsed attributes by direct assignment, bypassing
        // setProperties. The unknown-type branch below keeps them the same way, so that
        // generateXML writes both back.
        retVal = new MacroError(context, "Invalid macro subtype: " + subtype);
        retVal.m_properties = macroProps;
      }
    } else {
      retVal = new MacroError(context, "Invalid macro type: " + type);
      retVal.m_properties = macroProps;
    }

    return(retVal);
  }
 
  /**
   * Macros are built from attribute text by the static getMacro, never from a reader.
   */
  public void parseXML(String parentLP,BufferedReader input) throws IMException {
    throw new RuntimeException("Macros parse their XML part through getMacro method!"); 
  }

  /**
   * Calling this on any macro always throws.
   */
  public String getPropertiesForm(String layout,IMSession session) {
    throw new RuntimeException("getPropertiesForm is unimplemented for macros...");
  }
  
  /** @see mellevex.layout.LayoutPart#setProperties(Properties)
   * Modifies according to new properties any way the macro works that's why it surrounds with a try/catch the relevant method
   * putting error string into test if exception is thrown
   *  
   * @param properties modified property set for the macro
   */
  public void setProperties(Properties properties) {
    // The Properties object is stored by reference, so later changes by the caller are seen by
    // this macro.
    m_properties = properties;
    try {
      checkProperties();
      // Cleared on success, so a corrected property set removes an error left by an earlier set.
      m_serror = null;
    } catch (IMException imex) {
      m_serror = imex.getMessage();
    }
  }
  
  /** @see mellevex.layout.LayoutPart#getChildren() */
  public List<LayoutPart> getChildren() {
    // Macros are leaves in the layout tree.
    return(EMPTYCHILDLIST);
  }
  
  /** @see mellevex.layout.LayoutPart#isVisible(OperatingMode, LayoutDataSource) */
  public boolean isVisible(OperatingMode oMode, LayoutDataSource dtSrc) { return(true); }
  
  /** @see LayoutPart#getDescendant(String, LayoutPart) */
  public LayoutPart getDescendant(String searchedID, LayoutPart skipParent) {
    // if the search for the macro is not arriving from the parent and the searched ID corresponds to the ID
    if (!equals(skipParent) && searchedID.equals(getProperty("id"))) return(this); 
    // Reached when the call came from skipParent or the "id" property differs. There are no
    // children to search further.
    return(null);
  }
  
  /** @see mellevex.layout.LayoutPart#addChild(String, String, IMRequest) */
  public void addChild(String parentText, String newChild, IMRequest req)
    throws IMException { throw new RuntimeException("This method has no meaning for Macros!!!"); }

  /** @see mellevex.layout.LayoutPart#removeChild(String) */
  public void removeChild(String child) 
    throws IMException { throw new RuntimeException("This method has no meaning for Macros!!!"); }

  /** @see mellevex.layout.LayoutPart#fwdChild(String) */
  public void fwdChild(String child) 
    throws IMException { throw new RuntimeException("This method has no meaning for Macros!!!"); }

  /** @see mellevex.layout.LayoutPart#bckChild(String) */
  public void bckChild(String child) 
    throws IMException { throw new RuntimeException("This method has no meaning for Macros!!!"); }

  /** @see mellevex.layout.LayoutPart#dontHideMe() */
  public boolean dontHideMe() { return(false); }

  /** @see mellevex.layout.LayoutPart#isInvisible() */
  public boolean isInvisible() { return(false); }

  /** @see mellevex.layout.LayoutPart#isTight() */
  public boolean isTight() { return(false); }

  /** @see mellevex.layout.LayoutPart#clone(LayoutPart) */
  public LayoutPart clone(LayoutPart newParent)
    throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException
  {
    // Uses the same one-declared-constructor rule as getMacro, with the new parent as the only
    // argument.
    Object[] initargs = {newParent};
    Macro newPart = (Macro)getClass().getDeclaredConstructors()[0].newInstance(initargs);
    // The clone gets its own Properties holding this macro's entries, so later property edits on
    // one do not affect the other. Passing through setProperties re-runs checkProperties for the
    // copy.
    Properties newProps = new Properties(); newProps.putAll(m_properties); newPart.setProperties(newProps); 
    return(newPart);
  }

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
  public final String getMacroHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent)
  {
	// A DummyLayoutDataSource is given this macro's properties before rendering. Other data
	// sources are passed to getHtml untouched.
	if (dtSrc instanceof DummyLayoutDataSource)
		((DummyLayoutDataSource)dtSrc).setMacroProps(m_properties);
	// A macro with an error shows the error markup instead of its own HTML.
	if (m_serror != null) return(getErrorHtml());
	return(getHtml(indent, oMode, dtSrc, ifIndent));
  }

  /**
   * Gives back the error markup of this macro
   *
   * @return the HTML-encoded error text in a "macroerror" span
   */
  protected String getErrorHtml() {
    return("<span class=\"macroerror\">" + Helper.htmlEncode(m_serror) + "</span>");
  }

  /**
   * Gives back the HTML ID of this macro
   *
   * @return its "id" property, else its "content" property, else its subtype
   */
  protected String getHtmlID() {
    String retVal = getProperty("id");
    if (retVal == null) retVal = getProperty(DATALINK);
    if (retVal == null) retVal = getProperty(SUBTYPE);
    return(retVal);
  }

  /**
   * Gives back the value of this macro's data linked column
   *
   * @param dtSrc actual layout data source
   *
   * @return the HTML-encoded value, "" when the record has none
   */
  protected String getValue(LayoutDataSource dtSrc) {
    String retVal = dtSrc.getValue(getProperty(DATALINK));
    return((retVal == null) ? "" : Helper.htmlEncode(retVal));
  }

  /**
   * Checks that a property is set
   *
   * @param name name of the required property
   *
   * @throws IMException naming the property when it is missing
   */
  protected void require(String name) throws IMException {
    if (getProperty(name) == null) throw new IMException("Missing property \"" + name + "\" in macro " + getProperty(SUBTYPE));
  }

  /**
   * No extra error checks for macros. Errors are recorded in m_serror during parsing and property
   * changes instead.
   */
  @Override
  public void checkErrorMessages() throws IMException {
  }
}

/*
 * Maps a type code string to the kind of GUI element by running an ordered chain of prefix and
 * equality tests in getGUIType, where the first predicate that matches wins and INPUT is the
 * fallback. The public predicates share the private code constants and can be called on their own,
 * but several codes satisfy more than one predicate, so only getGUIType gives the resolved kind.
 * checkMenuItem is a separate test over the BU codes and does not affect the element kind.
 */
package de.dalrivex.screen.model.converter;

/**
 * Decides which element is used in the GUI.
 */
public enum ERPType {

  INPUT, TEXTAREA, CHECKBOX, COMBOBOX, BUTTON, IMAGE, CHART, BROWSER, REFERENCE, INTEGER, DATE, REAL, FREETEXT, FILEREFERENCE,
  IMAGEREFERENCE, FILECONTENT;

  private static final String MESSAGE_TYPE_IS_NULL = "abas-ERP type is null";
  /**
   * A and TAZ select enumerations, while ART only serves to exclude codes such as ARTR, ARTD and
   * ARTF from the A prefix.
   */
  private static final String A = "A";
  private static final String TAZ = "TAZ";
  private static final String ART = "ART";

  // b types
  private static final String B = "B";
  private static final String B1 = "B1";
  private static final String B2 = "B2";
  private static final String B3 = "B3";

  // zae types
  private static final String ZAE = "ZAE";
  private static final String ZAE2 = "ZAE2";
  private static final String ZAE3 = "ZAE3";
  private static final String ZAE4 = "ZAE4";
  private static final String ZAE0 = "ZAE0";

  // button types
  private static final String BU = "BU";
  private static final String BU3 = "BU3";
  private static final String BU4 = "BU4";
  private static final String BU5 = "BU5";
  private static final String BU8 = "BU8";
  private static final String BU10 = "BU10";
  private static final String BU12 = "BU12";
  private static final String BU14 = "BU14";
  private static final String BU18 = "BU18";

  private static final String CH = "CH";

  // url types
  private static final String URL1 = "URL1";
  private static final String URL2 = "URL2";

  // img button
  private static final String DVB1 = "DVB1";

  // image types
  private static final String DVS1 = "DVS1";
  private static final String DVZ = "DVZ";
  private static final String DVZ0 = "DVZ0";
  private static final String DVZ1 = "DVZ1";

  private static final String DV = "DV";
  private static final String DV0 = "DV0";
  private static final String DV1 = "DV1";
  private static final String DVM3 = "DVM3";
  private static final String DVM2 = "DVM2";
  private static final String DVMR2 = "DVMR2";
  private static final String DVMI2 = "DVMI2";
  private static final String TN = "TN";
  private static final String ARTF = "ARTF";
  private static final String ST = "ST";
  private static final String T = "T";
  private static final String TU = "TU";
  private static final String BT = "BT";
  private static final String FDT = "FDT";

  private static final String P = "P";
  private static final String ID = "ID";
  private static final String VP = "VP";
  private static final String VID = "VID";
  private static final String I = "I";
  private static final String K = "K";
  private static final String GRN = "GRN";
  private static final String TZN = "TZN";
  // float types

  private static final String R = "R";
  private static final String M = "M";
  private static final String ARTR = "ARTR";

  // date types
  private static final String GD = "GD";
  private static final String GW = "GW";
  private static final String GP = "GP";
  private static final String GJ = "GJ";
  private static final String Z = "Z";
  private static final String J = "J";
  private static final String D = "D";
  private static final String W = "W";
  private static final String ARTD = "ARTD";

  /**
   * Maps an abas-ERP type to the element used in the GUI.
   * 
   * @param type the abas-ERP type
   * @return the GUI type, {@link #INPUT} if no other type matches
   * @throws IllegalArgumentException if the type is null
   */

  public static ERPType getGUIType(String type) {
    // Only this entry point rejects null; the predicates that call startsWith would throw a
    // NullPointerException on null instead.
    if (type == null)
      throw new IllegalArgumentException(MESSAGE_TYPE_IS_NULL);

    // The order of the tests resolves overlaps: ARTF2 becomes FREETEXT because that test runs
    // first, ID7 becomes REFERENCE before the integer test is reached, and TZN passes no earlier
    // test and becomes INTEGER.
    if (isFreeTextType(type))
      return FREETEXT;
    else if (isTextAreaType(type))
      return TEXTAREA;
    else if (isBooleanType(type))
      return CHECKBOX;
    else if (isEnumerationType(type))
      return COMBOBOX;
    else if (isButtonType(type))
      return BUTTON;
    else if (isImageType(type))
      return IMAGE;
    else if (isChartType(type))
      return CHART;
    else if (isUrlType(type))
      return BROWSER;
    else if (isReferenceType(type))
      return REFERENCE;
    else if (isIntegerType(type))
      return INTEGER;
    else if (isDateType(type))
      return DATE;
    else if (isRealType(type))
      return REAL;
    else if (isFileReferenceType(type))
      return FILEREFERENCE;
    else if (isImageReferenceType(type))
      return IMAGEREFERENCE;
    else if (isFileContentType(type))
      return FILECONTENT;
    // Reached for an empty string and for any code that none of the predicates above accept, for
    // example DV2.
    return INPUT; // fallback type
  }

  public static boolean isImageReferenceType(String type) {
    return isFileReferenceTypeImage(type);
  }

  public static boolean isFileReferenceType(String type) {
    return isFileReferenceTypeFile(type);
  }
  
  /**
   * Any code beginning with DV1, such as DV1 or DV12, counts as an image reference.
   */
  public static boolean isFileReferenceTypeImage(String type) {
    return type.startsWith(DV1);
  }

  public static boolean isFileContentType(String type) {
    // Exact matches only, so DVMR2 and DVMI2 are not caught by the file reference test, which
    // compares DVM2 and DVM3 exactly.
    return DVMR2.equals(type) || DVMI2.equals(type);
  }
  
  public static boolean isFileReferenceTypeFile(String type) {
    // DV0 is matched as a prefix, while DV, DVM2 and DVM3 must match exactly, so DV0A is a file
    // reference and DV2 is not.
    return type.startsWith(DV0) || DV.equals(type) || DVM2.equals(type) || DVM3.equals(type);
  }

  public static boolean isFreeTextType(String type) {
    return type.startsWith(TN) || type.startsWith(ARTF) || type.startsWith(FDT);
  }

  public static boolean isTextAreaType(String type) {
    // A bare T or a T followed only by digits is a text area, for example T40, while TX and TZN
    // are not; the explicit equality is needed because isNumber rejects a code with no characters
    // after the T.
    return type.startsWith(TU) || type.startsWith(BT) || type.startsWith(ST)
        || (type.startsWith(T) && isNumber(type, 1)) || (T.equals(type));
  }

  public static boolean isBooleanType(String type) {
    // Only these exact codes are booleans, so for example B4 or ZAE1 fall through to later tests.
    return B.equals(type) || B1.equals(type) || B2.equals(type) || B3.equals(type) || ZAE.equals(type) || ZAE0.equals(type)
        || ZAE2.equals(type) || ZAE3.equals(type) || ZAE4.equals(type);
  }

  public static boolean isButtonType(String type) {
    // Any BU prefix counts, plus the exact codes DVZ, DVZ0, URL1 and DVB1; URL2 is left for
    // isUrlType.
    return type.startsWith(BU) || DVZ0.equals(type) || URL1.equals(type) || DVB1.equals(type) || DVZ.equals(type);
  }

  public static boolean isEnumerationType(String type) {
    // && binds tighter than ||, so this reads as (A and not ART) or TAZ: A12 and TAZ1 are true,
    // ARTR is false.
    return type.startsWith(A) && !type.startsWith(ART) || type.startsWith(TAZ);
  }

  public static boolean isImageType(String type) {
    return DVZ1.equals(type) || DVS1.equals(type);
  }

  public static boolean isChartType(String type) {
    return CH.equals(type);
  }

  public static boolean isUrlType(String type) {
    return URL2.equals(type);
  }

  public static boolean isRealType(String type) {
    return type.startsWith(R) || type.startsWith(M) || type.startsWith(ARTR);
  }

  public static boolean isDateType(String type) {
    // ARTD, GD, GW, GP and J are prefixes, while D, W, Z and GJ must match exactly, so D2 is not a
    // date.
    return type.startsWith(ARTD) || type.startsWith(GD) || type.startsWith(GW) || type.startsWith(GP) || type.startsWith(J)
        || D.equals(type) || W.equals(type) || Z.equals(type) || GJ.equals(type);
  }

  public static boolean isReferenceType(String type) {
    return type.startsWith(P) || type.startsWith(ID) || type.startsWith(VP) || type.startsWith(VID);
  }

  public static boolean isIntegerType(String type) {
    return type.startsWith(I) && !type.startsWith(ID) || type.startsWith(K) || type.startsWith(GRN) || type.equals(TZN);
  }

  /**
   * Returns true only if at least one character follows startPos and all of them are digits:
   * ("T12", 1) is true, ("T", 1) and ("T1A", 1) are false.
   */
  private static boolean isNumber(String numberString, int startPos) {
    if (numberString == null || numberString.length() <= startPos) {
      return false;
    }
    for (int i = startPos; i < numberString.length(); i++) {
      if (!Character.isDigit(numberString.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * inTable is unboxed only when type is exactly BU4, so it must be non-null for that code; the
   * other listed BU codes return true whatever inTable holds.
   */
  public static boolean checkMenuItem(Boolean inTable, String type) {
    return BU5.equals(type) || BU8.equals(type) || BU10.equals(type) || BU12.equals(type) || BU3.equals(type) || BU14.equals(type)
        || BU18.equals(type) || (BU4.equals(type) && inTable);
  }

}

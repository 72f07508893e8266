/*
 * Builds screen-editor elements from schema variable entries (VartabEntry) and creates and names
 * the message entries that serve as their labels. ERPType.getGUIType turns an entry's type string
 * into a GUI category, and that category drives the switch in convertType, both convert overloads,
 * getDataType, convertGuiType and createErpField. On the label path, convert(entry, screen, ...)
 * takes text from getMessage and wraps it in a MessageEntry whose key comes from createKey. It
 * then hands that entry to the second convert, which builds the element and sets its variable,
 * width and access type. Keys are made from the screen's schema name plus a head or table marker
 * and the field name, or from a prefix, CUSTOM_SEPARATOR and the first free number when no
 * variable is available.
 */
package de.dalrivex.screen.model.converter.internal;

import de.dalrivex.screen.model.converter.ConverterFactory;
import de.dalrivex.screen.model.converter.ERPType;
import de.dalrivex.screen.model.converter.KeyVisitor;
import de.dalrivex.screen.model.converter.MessageKeyFixer;
import de.dalrivex.screen.model.core.AccessType;
import de.dalrivex.screen.model.core.Browser;
import de.dalrivex.screen.model.core.Button;
import de.dalrivex.screen.model.core.Chart;
import de.dalrivex.screen.model.core.CheckBox;
import de.dalrivex.screen.model.core.ComboBox;
import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.ConnectedMessageElement;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.core.DateInput;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.FileReferenceInput;
import de.dalrivex.screen.model.core.FreeTextInput;
import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.core.Image;
import de.dalrivex.screen.model.core.ImageReferenceInput;
import de.dalrivex.screen.model.core.Input;
import de.dalrivex.screen.model.core.IntegerInput;
import de.dalrivex.screen.model.core.PageElement;
import de.dalrivex.screen.model.core.RealInput;
import de.dalrivex.screen.model.core.ReferenceInput;
import de.dalrivex.screen.model.core.TextAreaInput;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.messages.Messages;
import de.dalrivex.screen.model.messages.MessagesFactory;
import de.dalrivex.screen.model.schema.GuiType;
import de.dalrivex.screen.model.schema.SchemaFactory;
import de.dalrivex.screen.model.schema.Variables;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.MenuItem;
import de.dalrivex.screen.model.screen.Screen;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Has no instance fields, so each method depends only on its arguments and the objects they reach.
 */
public class VariablesConverter {

	/**
	 * Joins a prefix to a running number in generated keys, e.g. prefix "sales" and number 3 give
	 * "sales$3". Both createKeyWithNextFreeNumber and resetKeys build keys this way.
	 */
	private static final String CUSTOM_SEPARATOR = "$";
	
	/**
	 * Upper bound for the numbers probed by createKeyWithNextFreeNumber. If prefix$0 through
	 * prefix$9999 are all present, the loop never breaks, startIndex keeps its initial 0 and
	 * prefix$0 is returned.
	 */
	private static final int MAX_LABELS = 10000;

	/**
	 * Returns a new, empty element of the class matching the entry's GUI category, with no
	 * variable, size, label or access type set. The copy is read only for its type. FILECONTENT
	 * yields a plain Input, the same as INPUT, and an unlisted category throws
	 * IllegalArgumentException.
	 */
	public Element convertType(VartabEntry vartabEntry) {
		VartabEntry internalVartabEntry = EcoreUtil.copy(vartabEntry); // Work on a copy to avoid side effects!
		ERPType guiType = ERPType.getGUIType(internalVartabEntry.getType());
		switch (guiType) {
		case INPUT:
			return CoreFactory.eINSTANCE.createInput();
		case TEXTAREA:
			return CoreFactory.eINSTANCE.createTextAreaInput();
		case CHECKBOX:
			return CoreFactory.eINSTANCE.createCheckBox();
		case COMBOBOX:
			return CoreFactory.eINSTANCE.createComboBox();
		case BUTTON:
			return CoreFactory.eINSTANCE.createButton();
		case IMAGE:
			return CoreFactory.eINSTANCE.createImage();
		case CHART:
			return CoreFactory.eINSTANCE.createChart();
		case BROWSER:
			return CoreFactory.eINSTANCE.createBrowser();
		case REFERENCE:
			return CoreFactory.eINSTANCE.createReferenceInput();
		case INTEGER:
			return CoreFactory.eINSTANCE.createIntegerInput();
		case DATE:
			return CoreFactory.eINSTANCE.createDateInput();
		case REAL:
			return CoreFactory.eINSTANCE.createRealInput();
		case FREETEXT:
			return CoreFactory.eINSTANCE.createFreeTextInput();
		case FILEREFERENCE:
			return CoreFactory.eINSTANCE.createFileReferenceInput();
		case IMAGEREFERENCE:
			return CoreFactory.eINSTANCE.createImageReferenceInput();
		case FILECONTENT:
			return CoreFactory.eINSTANCE.createInput();
		default:
			throw new IllegalArgumentException("ERP type not known!");
		}
	}

	/**
	 * Checkboxes, buttons and free texts get the variable message as label. If
	 * requested, the variable message is also set as element title.
	 * 
	 * @param vartabEntry
	 * @param screen
	 *            The screen in which the element is contained. Needed to create
	 *            a key for the element and to handle the label.
	 * @param useExtendedMessages
	 * @param maxFieldLength
	 * @param addLabelAsElementTitle
	 * @param disablePropertyConversion
	 * @return
	 */
	public Element convert(VartabEntry vartabEntry, Screen screen, boolean useExtendedMessages, int maxFieldLength,
			boolean addLabelAsElementTitle, boolean disablePropertyConversion) {
		// Both stay null unless a branch below fills them, and null values are passed on to the
		// second convert.
		MessageEntry label = null;
		MessageEntry title = null;
		ERPType guiType = ERPType.getGUIType(vartabEntry.getType());
		// Only checkboxes, buttons and free texts get a label built from the variable's text;
		// every other category goes on with a null label.
		switch (guiType) {
		case CHECKBOX:
		case BUTTON:
		case FREETEXT:
			// May return null when the variable has no meaning or description text.
			label = createMessageElement(vartabEntry, screen, useExtendedMessages);
			break;
		default:
			break;
		}
		// The title is built for any category, and it is null when the variable has no text.
		if (addLabelAsElementTitle) {
			title = createMessageAsTitle(vartabEntry, screen, useExtendedMessages);
		}
		return convert(vartabEntry, label, title, maxFieldLength, addLabelAsElementTitle, disablePropertyConversion);
	}

	/**
	 * Builds the element from an entry with ready-made label and title entries. Text areas and
	 * free texts get height 3, while all other categories keep the factory default height. The
	 * element then gets the copied variable, a width from applyWidth and an access type. An
	 * unlisted category throws IllegalArgumentException before any of this happens.
	 */
	public ConnectedElement convert(VartabEntry vartabEntry, MessageEntry label, MessageEntry title, int maxFieldLength,
			boolean addLabelAsElementTitle, boolean disablePropertyConversion) {
		VartabEntry internalVartabEntry = vartabEntry;
	    ConnectedElement createdElement = null;
	    // A null entry is replaced by the placeholder from createInvalidEntry, so a missing
	    // variable still yields an element instead of failing.
	    if (internalVartabEntry == null) {
	        internalVartabEntry = createInvalidEntry();
	    }
	    // The copy is made after the null check, so the placeholder is copied as well. The copy is
	    // the object that setVariable attaches below.
	    internalVartabEntry = EcoreUtil.copy(internalVartabEntry); // Work on a copy to avoid side effects!
	    ERPType guiType = ERPType.getGUIType(internalVartabEntry.getType());
	    switch (guiType) {
	    case INPUT:
	        createdElement = CoreFactory.eINSTANCE.createInput();
	        break;
	    case TEXTAREA:
	        createdElement = CoreFactory.eINSTANCE.createTextAreaInput();
	        // A text area starts three rows high. Free texts get the same height below, and other
	        // types keep the factory default.
	        createdElement.setDimY(3);
	        break;
	    case CHECKBOX:
	        createdElement = CoreFactory.eINSTANCE.createCheckBox();
	        ((CheckBox) createdElement).setLabel(label);
	        break;
	    case COMBOBOX:
	        createdElement = CoreFactory.eINSTANCE.createComboBox();
	        break;
	    case BUTTON:
	        createdElement = CoreFactory.eINSTANCE.createButton();
	        ((Button) createdElement).setLabel(label);
	        break;
	    case IMAGE:
	        createdElement = CoreFactory.eINSTANCE.createImage();
	        break;
	    case CHART:
	        createdElement = CoreFactory.eINSTANCE.createChart();
	        break;
	    case BROWSER:
	        createdElement = CoreFactory.eINSTANCE.createBrowser();
	        break;
	    case REFERENCE:
	        createdElement = CoreFactory.eINSTANCE.createReferenceInput();
	        break;
	    case INTEGER:
	        createdElement = CoreFactory.eINSTANCE.createIntegerInput();
	        break;
	    case DATE:
	        createdElement = CoreFactory.eINSTANCE.createDateInput();
	        break;
	    case REAL:
	        createdElement = CoreFactory.eINSTANCE.createRealInput();
	        break;
	    case FREETEXT:
	        createdElement = CoreFactory.eINSTANCE.createFreeTextInput();
	        ((FreeTextInput) createdElement).setLabel(label);
	        createdElement.setDimY(3);
	        break;
	    case FILEREFERENCE:
	        createdElement = CoreFactory.eINSTANCE.createFileReferenceInput();
	        break;
	    case IMAGEREFERENCE:
	        createdElement = CoreFactory.eINSTANCE.createImageReferenceInput();
	        break;
	    case FILECONTENT:
	        createdElement = CoreFactory.eINSTANCE.createInput();
	        break;
	    default:
	        throw new IllegalArgumentException("ERP type not known!");
	    }
	
	    // This runs after the switch, so when addLabelAsElementTitle is set, the title replaces
	    // the label that was just set on a checkbox, button or free text. The title may be null.
	    // The cast throws ClassCastException for any created element that is not a
	    // ConnectedMessageElement.
	    if (addLabelAsElementTitle) {
	        ((ConnectedMessageElement) createdElement).setLabel(title);
	    }
	    // The element holds the copy, so later changes to the element's variable do not reach the
	    // caller's entry.
	    createdElement.setVariable(internalVartabEntry);
	    // The width comes from the entry and is capped by maxFieldLength, where -1 means no cap.
	    // Buttons are left untouched by applyWidth.
	    applyWidth(createdElement, internalVartabEntry.getWidth(), maxFieldLength);
	    // With property conversion disabled, every element gets ANY whatever the entry says.
	    // Otherwise, writeable entries get ANY and all others get READONLY.
	    if (disablePropertyConversion == true) {
	        createdElement.setAccessType(AccessType.ANY);
	    }
	    else {
	        if (internalVartabEntry.isWriteable()) {
	            createdElement.setAccessType(AccessType.ANY);
	        }
	        else {
	            createdElement.setAccessType(AccessType.READONLY);
	        }
	    }
		return createdElement;
	}

	/**
	 * Creates a variable that won't work. Used when no variable is given.
	 * 
	 * @return The invalid entry
	 */
	private VartabEntry createInvalidEntry() {
		// Placeholder marked invalid, named WRONG, 20 wide, with GUI type INPUT. The type string
		// set here is what getGUIType reads in convert, so it decides the created element's class.
		VartabEntry internalVartabEntry = SchemaFactory.eINSTANCE.createVartabEntry();
		internalVartabEntry.setWidth(20);
		internalVartabEntry.setType("GL");
		internalVartabEntry.setAlias(false);
		internalVartabEntry.setChangePriority("A");
		internalVartabEntry.setViewPriority("A");
		internalVartabEntry.setCustom(false);
		internalVartabEntry.setValid(false);
		internalVartabEntry.setName("WRONG");
		internalVartabEntry.setEnglishName("WRONG");
		internalVartabEntry.setGuiType(GuiType.INPUT);
		internalVartabEntry.setMeaning("Please use a valid variable");
		internalVartabEntry.setDescription("Please use a valid variable");
		internalVartabEntry.setSkip(false);
		return internalVartabEntry;
	}

	/**
	 * Sets no width on buttons at all. For other elements, only maxWidth -1 turns off the cap, and
	 * any other value, including 0, caps the width. Examples: width 40 with maxWidth 30 gives 30,
	 * width 20 with maxWidth 30 gives 20, and width 40 with maxWidth -1 gives 40.
	 */
	private void applyWidth(ConnectedElement createdElement, int width, int maxWidth) {
	    int calculatedWidth = width;
	    // buttons keep their width
	    if ((createdElement instanceof Button) == false) {
	        if (maxWidth != -1) {
	            if (width > maxWidth) {
	                calculatedWidth = maxWidth;
	            }
	        }
	        createdElement.setDimX(calculatedWidth);
	    }
	}

	/**
	 * Maps the entry's GUI category to a data type name. Two categories also look at the raw type
	 * string: button types starting with "BU8" give CallParameterButton, and date types starting
	 * with "GD19" give DateTime. FILECONTENT has no case here, so it falls to the default
	 * "String".
	 */
	public String getDataType(VartabEntry vartabEntry) {
		String erpType = vartabEntry.getType();
		String dataType;
		ERPType guiType = ERPType.getGUIType(erpType);
		switch (guiType) {
		case INPUT:
			dataType = "String";
			break;
		case TEXTAREA:
			dataType = "String";
			break;
		case CHECKBOX:
			dataType = "Boolean";
			break;
		case COMBOBOX:
			dataType = "Enumeration";
			break;
		case BUTTON:
			// The prefix test runs on the raw type string, not on the category, so two types in
			// the same category can give different names.
			if (erpType.startsWith("BU8")) {
				dataType = "CallParameterButton";
			} else {
				dataType = "Button";
			}
			break;
		case IMAGE:
			dataType = "Image";
			break;
		case CHART:
			dataType = "Chart";
			break;
		case BROWSER:
			dataType = "Url";
			break;
		case REFERENCE:
			dataType = "Ref";
			break;
		case INTEGER:
			dataType = "Int";
			break;
		case DATE:
			if (erpType.startsWith("GD19")) {
				dataType = "DateTime";
			} else {
				dataType = "Date";
			}
			break;
		case REAL:
			dataType = "Real";
			break;
		case FREETEXT:
			dataType = "String";
			break;
		case FILEREFERENCE:
			dataType = "File";
			break;
		case IMAGEREFERENCE:
			dataType = "Image";
			break;
		// Covers FILECONTENT and any other unlisted category, so this method never throws for an
		// unknown category, unlike convert.
		default:
			dataType = "String";
			break;
		}
		return dataType;
	}

	/**
	 * Writes the GUI type into the given entry in place, with no copy, and takes the category from
	 * typeString rather than from the entry's own type. FILECONTENT and any unlisted category both
	 * become INPUT.
	 */
	public void convertGuiType(VartabEntry vartabEntry, String typeString) {
		ERPType guiType = ERPType.getGUIType(typeString);
		switch (guiType) {
		case INPUT:
			vartabEntry.setGuiType(GuiType.INPUT);
			break;
		case TEXTAREA:
			vartabEntry.setGuiType(GuiType.TEXTAREA);
			break;
		case CHECKBOX:
			vartabEntry.setGuiType(GuiType.CHECKBOX);
			break;
		case COMBOBOX:
			vartabEntry.setGuiType(GuiType.COMBOBOX);
			break;
		case BUTTON:
			vartabEntry.setGuiType(GuiType.BUTTON);
			break;
		case IMAGE:
			vartabEntry.setGuiType(GuiType.IMAGE);
			break;
		case CHART:
			vartabEntry.setGuiType(GuiType.CHART);
			break;
		case BROWSER:
			vartabEntry.setGuiType(GuiType.BROWSER);
			break;
		case REFERENCE:
			vartabEntry.setGuiType(GuiType.REFERENCE);
			break;
		case INTEGER:
			vartabEntry.setGuiType(GuiType.INTEGER);
			break;
		case DATE:
			vartabEntry.setGuiType(GuiType.DATE);
			break;
		case REAL:
			vartabEntry.setGuiType(GuiType.REAL);
			break;
		case FREETEXT:
			vartabEntry.setGuiType(GuiType.FREETEXT);
			break;
		case FILEREFERENCE:
			vartabEntry.setGuiType(GuiType.FILEREFERENCE);
			break;
		case IMAGEREFERENCE:
			vartabEntry.setGuiType(GuiType.IMAGEREFERENCE);
			break;
		case FILECONTENT:
			vartabEntry.setGuiType(GuiType.INPUT);
			break;
		default:
			vartabEntry.setGuiType(GuiType.INPUT);
		}
	}

	/**
	 * Builds the same entry that createMessageElement builds. It returns null when there is no
	 * text, and otherwise it needs a screen with a language, whose ISO code becomes both the text
	 * language and the view language.
	 */
	private MessageEntry createMessageAsTitle(VartabEntry vartabEntry, Screen screen, boolean useExtendedMessages) {
		String message = getMessage(vartabEntry, useExtendedMessages);
		if (message == null || message.isEmpty()) {
			return null;
		}
		return createMessageEntry(message, vartabEntry, screen, screen.getLanguage().getIso());
	}

	/**
	 * Returns null if the variable has no message!
	 *
	 * @param vartabEntry
	 * @param screen
	 * @param useExtendedMessages
	 * @return
	 */
	public MessageEntry createMessageElement(VartabEntry vartabEntry, Screen screen, boolean useExtendedMessages) {
		String message = getMessage(vartabEntry, useExtendedMessages);
		if (message == null || message.isEmpty()) {
			return null;
		}
		return createMessageEntry(message, vartabEntry, screen, screen.getLanguage().getIso());
	}

	/**
	 * In extended mode, returns the description, or the meaning when the description is null or
	 * empty. Otherwise it always returns the meaning. The result can be null or empty, and callers
	 * that build entries check for both.
	 */
	public String getMessage(VartabEntry vartabEntry, boolean useExtendedMessages) {
		if (useExtendedMessages == true) {
			String description = vartabEntry.getDescription();
			if (description == null || description.isEmpty()) {
				return vartabEntry.getMeaning();
			} else {
				return description;
			}
		} else {
			return vartabEntry.getMeaning();
		}
	}

	/**
	 * Resolves nameScoped in the schema and builds the matching element from the given sizes,
	 * scope, access and required flag. If the name cannot be resolved, or the schema is null, it
	 * falls back to a dummy input. Only checkbox, button and free-text builders, plus the dummy
	 * input, receive the label.
	 */
	public PageElement createErpField(String nameScoped, MessageEntry label, String dimX, String dimY, String scope, AccessType accessType,
			boolean required, Variables schema) throws IllegalArgumentException {
		VartabEntry vartabEntry = null;
		if (schema != null) {
			vartabEntry = getVartabEntry(nameScoped, schema);
		}
		if (vartabEntry == null) {
			// The variable can't be resolved, so a dummy input entry is created here.
			VartabEntry dummyVartabEntry = SchemaFactory.eINSTANCE.createVartabEntry();
			dummyVartabEntry.setValid(false);
			// Drops the first two characters as the scope prefix, and a leading "1:" marks a table
			// entry. For example, "1:ABC" gives name "ABC" with tableEntry true, and any other
			// two-character prefix gives tableEntry false. A name shorter than two characters
			// makes substring throw.
			dummyVartabEntry.setName(nameScoped.substring(2));
			dummyVartabEntry.setTableEntry(nameScoped.startsWith("1:"));
			dummyVartabEntry.setGuiType(GuiType.INPUT);
			if (label != null) {
				dummyVartabEntry.setMeaning(label.getLabelValue());
				dummyVartabEntry.setDescription(label.getLabelValue());
			}
			// An empty or non-numeric dimX gives width 0 here. The same dimX string also sets the
			// element width in createInput.
			dummyVartabEntry.setWidth(parseInt(dimX, 0));
			return createInput(dimX, dimY, scope, accessType, required, dummyVartabEntry, label);
		}

		// The builders below copy this entry again when they attach it, so each element owns its
		// own copy.
		vartabEntry = EcoreUtil.copy(vartabEntry); // Work on a copy to avoid side effects!
		ERPType guiType = ERPType.getGUIType(vartabEntry.getType());
		switch (guiType) {
		case INPUT:
			// A resolved plain input gets no label even when the caller passed one, unlike the
			// dummy-input path above.
			return createInput(dimX, dimY, scope, accessType, required, vartabEntry, null);
		case TEXTAREA:
			return createTextAreaInput(dimX, dimY, scope, accessType, required, vartabEntry);
		case CHECKBOX:
			return createCheckBox(scope, accessType, vartabEntry, label);
		case COMBOBOX:
			return createComboBox(dimX, scope, accessType, required, vartabEntry);
		case BUTTON:
			return createButton(dimX, dimY, scope, accessType, vartabEntry, label);
		case IMAGE:
			return createImage(dimX, dimY, scope, accessType, vartabEntry);
		case CHART:
			return createChart(dimX, dimY, scope, accessType, vartabEntry);
		case BROWSER:
			return createBrowser(dimX, dimY, scope, accessType, vartabEntry);
		case REFERENCE:
			return createReferenceInput(dimX, dimY, scope, accessType, required, vartabEntry);
		case INTEGER:
			return createIntegerInput(dimX, dimY, scope, accessType, required, vartabEntry);
		case DATE:
			return createDateInput(dimX, dimY, scope, accessType, required, vartabEntry);
		case REAL:
			return createRealInput(dimX, dimY, scope, accessType, required, vartabEntry);
		case FREETEXT:
			return createFreeTextInput(dimX, dimY, scope, accessType, required, vartabEntry, label);
		case FILEREFERENCE:
			return createFileReferenceInput(dimX, dimY, scope, accessType, required, vartabEntry);
		case IMAGEREFERENCE:
			return createImageReferenceInput(dimX, dimY, scope, accessType, required, vartabEntry);
		case FILECONTENT:
			return createInput(dimX, dimY, scope, accessType, required, vartabEntry, null);
		default:
			throw new IllegalArgumentException("Couldn't convert element '" + nameScoped
					+ "' to an editor model element! Please check GUI type '" + vartabEntry.getType() + "'.");
		}
	}

	/**
	 * Unlike most builders, a null dimX leaves the width unset instead of falling back to the
	 * entry's width, and a null dimY leaves the height unset too. No required flag is set.
	 */
	private PageElement createImage(String dimX, String dimY, String scope, AccessType accessType, VartabEntry vartabEntry) {
		Image image = CoreFactory.eINSTANCE.createImage();
		image.setVariable(EcoreUtil.copy(vartabEntry));
		image.setAccessType(accessType);
		if (dimX != null) {
			image.setDimX(parseInt(dimX, 0));
		}
		if (dimY != null) {
			image.setDimY(parseInt(dimY, 0));
		}
		if (scope != null) {
			image.setScope(scope);
		}
		return image;
	}

	/**
	 * Falls back to the entry's width both when dimX is null and when it parses to 0. For example,
	 * "abc", "" and "0" all give the variable width. Other builders use 0 in those cases.
	 */
	private PageElement createComboBox(String dimX, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry) {
		ComboBox comboBox = CoreFactory.eINSTANCE.createComboBox();
		comboBox.setVariable(EcoreUtil.copy(vartabEntry));
		comboBox.setAccessType(accessType);
		if (dimX != null) {
			comboBox.setDimX(parseInt(dimX, 0));
			if (comboBox.getDimX() == 0) {
				comboBox.setDimX(vartabEntry.getWidth());
			}
		} else {
			comboBox.setDimX(vartabEntry.getWidth());
		}
		if (scope != null) {
			comboBox.setScope(scope);
		}
		comboBox.setRequired(required);
		return comboBox;
	}

	/**
	 * Sets no size and no required flag. It attaches a copy of the label, so the caller keeps its
	 * own entry, and a null label stays null.
	 */
	private PageElement createCheckBox(String scope, AccessType accessType, VartabEntry vartabEntry, MessageEntry mel) {
		CheckBox checkBox = CoreFactory.eINSTANCE.createCheckBox();
		checkBox.setVariable(EcoreUtil.copy(vartabEntry));
		checkBox.setLabel(EcoreUtil.copy(mel));
		checkBox.setAccessType(accessType);
		if (scope != null) {
			checkBox.setScope(scope);
		}
		return checkBox;
	}

	/**
	 * Explicit sizes win, and a null dimX falls back to the entry's width while a null dimY
	 * becomes 1. A non-numeric dimX such as "12px" gives 0, not the variable width. The file,
	 * reference, real, integer, date, free-text and text-area builders below follow the same
	 * pattern.
	 */
	private PageElement createImageReferenceInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry) {
		ImageReferenceInput imageReferenceInput = CoreFactory.eINSTANCE.createImageReferenceInput();
		imageReferenceInput.setVariable(EcoreUtil.copy(vartabEntry));
		if (dimX != null) {
			imageReferenceInput.setDimX(parseInt(dimX, 0));
		} else {
			imageReferenceInput.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			imageReferenceInput.setDimY(parseInt(dimY, 0));
		} else {
			imageReferenceInput.setDimY(1);
		}
		if (scope != null) {
			imageReferenceInput.setScope(scope);
		}
		imageReferenceInput.setAccessType(accessType);
		imageReferenceInput.setRequired(required);
		return imageReferenceInput;
	}

	/**
	 * Same sizing rules as the image reference builder: the variable width when dimX is null, and
	 * height 1 when dimY is null.
	 */
	private PageElement createFileReferenceInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry) {
		FileReferenceInput fileReferenceInput = CoreFactory.eINSTANCE.createFileReferenceInput();
		fileReferenceInput.setVariable(EcoreUtil.copy(vartabEntry));
		if (dimX != null) {
			fileReferenceInput.setDimX(parseInt(dimX, 0));
		} else {
			fileReferenceInput.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			fileReferenceInput.setDimY(parseInt(dimY, 0));
		} else {
			fileReferenceInput.setDimY(1);
		}
		if (scope != null) {
			fileReferenceInput.setScope(scope);
		}
		fileReferenceInput.setAccessType(accessType);
		fileReferenceInput.setRequired(required);
		return fileReferenceInput;
	}

	/**
	 * Same sizing rules as the other reference builders, and it also sets the required flag and
	 * the access type.
	 */
	private PageElement createReferenceInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry) {
		ReferenceInput reference = CoreFactory.eINSTANCE.createReferenceInput();
		reference.setVariable(EcoreUtil.copy(vartabEntry));
		if (dimX != null) {
			reference.setDimX(parseInt(dimX, 0));
		} else {
			reference.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			reference.setDimY(parseInt(dimY, 0));
		} else {
			reference.setDimY(1);
		}
		if (scope != null) {
			reference.setScope(scope);
		}
		reference.setAccessType(accessType);
		reference.setRequired(required);
		return reference;
	}

	/**
	 * Same sizing and flag rules as the reference builders.
	 */
	private PageElement createRealInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry) {
		RealInput realInput = CoreFactory.eINSTANCE.createRealInput();
		realInput.setVariable(EcoreUtil.copy(vartabEntry));
		if (dimX != null) {
			realInput.setDimX(parseInt(dimX, 0));
		} else {
			realInput.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			realInput.setDimY(parseInt(dimY, 0));
		} else {
			realInput.setDimY(1);
		}
		if (scope != null) {
			realInput.setScope(scope);
		}
		realInput.setAccessType(accessType);
		realInput.setRequired(required);
		return realInput;
	}

	/**
	 * Same sizing and flag rules as the reference builders.
	 */
	private PageElement createIntegerInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry) {
		IntegerInput integerInput = CoreFactory.eINSTANCE.createIntegerInput();
		integerInput.setVariable(EcoreUtil.copy(vartabEntry));
		if (dimX != null) {
			integerInput.setDimX(parseInt(dimX, 0));
		} else {
			integerInput.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			integerInput.setDimY(parseInt(dimY, 0));
		} else {
			integerInput.setDimY(1);
		}
		if (scope != null) {
			integerInput.setScope(scope);
		}
		integerInput.setAccessType(accessType);
		integerInput.setRequired(required);
		return integerInput;
	}

	/**
	 * Same sizing and flag rules as the reference builders.
	 */
	private PageElement createDateInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry) {
		DateInput dateInput = CoreFactory.eINSTANCE.createDateInput();
		dateInput.setVariable(EcoreUtil.copy(vartabEntry));
		if (dimX != null) {
			dateInput.setDimX(parseInt(dimX, 0));
		} else {
			dateInput.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			dateInput.setDimY(parseInt(dimY, 0));
		} else {
			dateInput.setDimY(1);
		}
		if (scope != null) {
			dateInput.setScope(scope);
		}
		dateInput.setAccessType(accessType);
		dateInput.setRequired(required);
		return dateInput;
	}

	/**
	 * Same sizing rules as the reference builders, and it attaches a copy of the label as the
	 * checkbox builder does. Note that a free text created through this path defaults to height 1,
	 * while convert gives it height 3.
	 */
	private PageElement createFreeTextInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry,
			MessageEntry mel) {
		FreeTextInput freeTextInput = CoreFactory.eINSTANCE.createFreeTextInput();
		freeTextInput.setVariable(EcoreUtil.copy(vartabEntry));
		freeTextInput.setLabel(EcoreUtil.copy(mel));
		if (dimX != null) {
			freeTextInput.setDimX(parseInt(dimX, 0));
		} else {
			freeTextInput.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			freeTextInput.setDimY(parseInt(dimY, 0));
		} else {
			freeTextInput.setDimY(1);
		}
		if (scope != null) {
			freeTextInput.setScope(scope);
		}
		freeTextInput.setAccessType(accessType);
		freeTextInput.setRequired(required);
		return freeTextInput;
	}

	/**
	 * Defaults to height 1 when dimY is null, while convert gives text areas height 3.
	 */
	private PageElement createTextAreaInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry) {
		TextAreaInput textAreaInput = CoreFactory.eINSTANCE.createTextAreaInput();
		textAreaInput.setVariable(EcoreUtil.copy(vartabEntry));
		if (dimX != null) {
			textAreaInput.setDimX(parseInt(dimX, 0));
		} else {
			textAreaInput.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			textAreaInput.setDimY(parseInt(dimY, 0));
		} else {
			textAreaInput.setDimY(1);
		}
		if (scope != null) {
			textAreaInput.setScope(scope);
		}
		textAreaInput.setAccessType(accessType);
		textAreaInput.setRequired(required);
		return textAreaInput;
	}

	/**
	 * Differs from the other input builders in two ways: a null dimY gives height 0 rather than 1,
	 * and the label is attached as passed, not copied. The label is null on the resolved-input
	 * path and is the caller's entry on the dummy path.
	 */
	private PageElement createInput(String dimX, String dimY, String scope, AccessType accessType, boolean required, VartabEntry vartabEntry, MessageEntry label) {
		Input input = CoreFactory.eINSTANCE.createInput();
		input.setVariable(EcoreUtil.copy(vartabEntry));
		if (dimX != null) {
			input.setDimX(parseInt(dimX, 0));
		} else {
			input.setDimX(vartabEntry.getWidth());
		}
		if (scope != null) {
			input.setScope(scope);
		}
		if (dimY != null) {
			input.setDimY(parseInt(dimY, 0));
		} else {
			input.setDimY(0);
		}
		input.setAccessType(accessType);
		input.setRequired(required);
		input.setLabel(label);
		return input;
	}

	/**
	 * Same sizing rules as the reference builders, but no required flag is set.
	 */
	private PageElement createChart(String dimX, String dimY, String scope, AccessType accessType, VartabEntry vartabEntry) {
		Chart chart = CoreFactory.eINSTANCE.createChart();
		chart.setVariable(EcoreUtil.copy(vartabEntry));
		chart.setAccessType(accessType);
		if (dimX != null) {
			chart.setDimX(parseInt(dimX, 0));
		} else {
			chart.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			chart.setDimY(parseInt(dimY, 0));
		} else {
			chart.setDimY(1);
		}
		if (scope != null) {
			chart.setScope(scope);
		}
		return chart;
	}

	/**
	 * Same sizing rules as the reference builders, but no required flag is set.
	 */
	private PageElement createBrowser(String dimX, String dimY, String scope, AccessType accessType, VartabEntry vartabEntry) {
		Browser browser = CoreFactory.eINSTANCE.createBrowser();
		browser.setVariable(EcoreUtil.copy(vartabEntry));
		browser.setAccessType(accessType);
		if (dimX != null) {
			browser.setDimX(parseInt(dimX, 0));
		} else {
			browser.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			browser.setDimY(parseInt(dimY, 0));
		} else {
			browser.setDimY(1);
		}
		if (scope != null) {
			browser.setScope(scope);
		}
		return browser;
	}

	/**
	 * The width falls back to the entry's width, while a null dimY leaves the height unset. The
	 * label is attached as a copy.
	 */
	private PageElement createButton(String dimX, String dimY, String scope, AccessType accessType, VartabEntry vartabEntry, MessageEntry mel) {
		Button button = CoreFactory.eINSTANCE.createButton();
		button.setVariable(EcoreUtil.copy(vartabEntry));
		button.setLabel(EcoreUtil.copy(mel));
		button.setAccessType(accessType);
		if (scope != null) {
			button.setScope(scope);
		}
		if (dimX != null) {
			button.setDimX(parseInt(dimX, 0));
		} else {
			button.setDimX(vartabEntry.getWidth());
		}
		if (dimY != null) {
			button.setDimY(parseInt(dimY, 0));
		}
		return button;
	}

	/**
	 * Returns defaultValue for null, empty or unparsable text. For example, "12px" and " 12" with
	 * a space both give the default, because Integer.parseInt does not trim, while "-3" gives -3.
	 */
	private int parseInt(String integer, int defaultValue) {
		if (integer == null || integer.isEmpty()) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(integer);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Looks up the entry by key and returns its text in the entry's own view language. The result
	 * is null when the id or messages is null, when there is no entry for that key, or when the
	 * entry has no text in that language.
	 */
	public String getMessage(String id, Messages messages) {
		if (id == null) {
			return null;
		}
		if (messages == null) {
			return null;
		}
		MessageEntry messageEntry = messages.getMessages().get(id);
		if (messageEntry != null) {
			return messageEntry.getValue().get(messageEntry.getViewLanguage());
		} else {
			return null;
		}
	}

	/**
	 * Unlike getMessage, null arguments throw IllegalArgumentException instead of returning a
	 * result.
	 */
	public boolean containsMessage(String id, Messages messages) {
		if (id == null) {
			throw new IllegalArgumentException("Id must not be null!");
		}
		if (messages == null) {
			throw new IllegalArgumentException("Messages must not be null!");
		}
		return messages.getMessages().containsKey(id);
	}

	/**
	 * Returns an EMF deep copy of the entry with its key, view language and texts, or null for a
	 * null entry.
	 */
	public MessageEntry copyMessageEntry(MessageEntry messageEntry, Screen screen) {
		return EcoreUtil.copy(messageEntry);
	}

	/**
	 * The key comes from the variable, or is a free numbered key when the variable is null. The
	 * view language is always the screen's language, but the text is stored under iso, which may
	 * differ. For example, schema "Sales/Orders" with head field English name "Amount" gives the
	 * key "sales_orders_fhead_amount".
	 */
	public MessageEntry createMessageEntry(String message, VartabEntry vartabEntry, Screen screen, String iso) {
		MessageEntry messageEntry = MessagesFactory.eINSTANCE.createMessageEntry();
		String key = createKey(vartabEntry, screen);
		messageEntry.setKey(key);
		messageEntry.setViewLanguage(screen.getLanguage().getIso());
		messageEntry.getValue().put(iso, message);
		return messageEntry;
	}

	/**
	 * Gives the schema name lower-cased with '/' turned into '_', for example "Sales/Orders"
	 * becomes "sales_orders". It returns "dummy_schema" when the screen has no variables or the
	 * name is null or empty. The no-argument toLowerCase uses the default locale.
	 */
	public String getSchemaNamespace(Screen screen) {
		if (screen.getVariables() == null) {
			return "dummy_schema";
		}
		String schemaName = screen.getVariables().getName();
		if (schemaName == null || schemaName.isEmpty()) {
			schemaName = "dummy_schema";
		}
		// "/" is not allowed in a key, thus change it
		schemaName = schemaName.toLowerCase().replace('/', '_');
		return schemaName;
	}

	/**
	 * Uses the schema namespace as the prefix, so numbered keys share the prefix of the
	 * variable-based keys on the same screen.
	 */
	private String createKeyWithNextFreeNumber(Screen screen) {
		String fullPrefix = getSchemaNamespace(screen);
		return createKeyWithNextFreeNumber(screen, fullPrefix);
	}

	/**
	 * Suggests a key name from prefix by taking the next free index in the
	 * prefix category of key names.
	 * 
	 * @param screen
	 * @param actualPrefix
	 * @return
	 */
	public String createKeyWithNextFreeNumber(Screen screen, String actualPrefix) {
		// Probes prefix$0, prefix$1 and so on in the screen's message map and returns the first
		// key that is absent. For example, if "sales$0" and "sales$1" exist, the result is
		// "sales$2". A gap is reused, so if only "sales$1" exists, the result is "sales$0". The
		// screen must have a message container.
		EMap<String, MessageEntry> messages = screen.getMessages().getMessages();
		actualPrefix = actualPrefix + CUSTOM_SEPARATOR;
		int startIndex = 0;
		// Each probe is one map lookup, and MAX_LABELS bounds the loop.
		for (int i = 0; i < MAX_LABELS; i++) {
			MessageEntry messageEntry = messages.get(actualPrefix + i);
			if (messageEntry == null) {
				startIndex = i;
				break;
			}
		}
		return actualPrefix + startIndex;
	}

	/**
	 * Walks every object below the screen in eAllContents order and renumbers each non-null label
	 * as prefix$0, prefix$1 and so on. Objects without a label take no number. Only the keys on
	 * the label entries are set, and the screen's message map is not edited here.
	 */
	public void resetKeys(String prefix, Screen screen) {
		TreeIterator<EObject> iter = screen.eAllContents();
		int counter = 0;
		while (iter.hasNext()) {
			EObject eObject = iter.next();
			if (eObject instanceof HasMessage) {
				HasMessage hasMessage = (HasMessage) eObject;
				MessageEntry message = hasMessage.getLabel();
				if (message != null) {
					String newKey = prefix + CUSTOM_SEPARATOR + counter;
					message.setKey(newKey);
					counter++;
				}
			}
		}
	}

	/**
	 * Uses "mhead" or "mtable" where variable keys use "fhead" or "ftable", so a menu item and a
	 * field on the same variable get different keys. The English name is preferred over the name,
	 * and the result is lower-cased. Unlike the VartabEntry overload, there is no fallback when
	 * the menu item has no variable.
	 */
	private String createKey(MenuItem menuItem, Screen screen) {
		String schemaPath = getSchemaNamespace(screen);
		VartabEntry vartabEntry = menuItem.getVariable();
		String tableOrHead = vartabEntry.isTableEntry() ? "mtable" : "mhead";
		String fieldName = vartabEntry.getEnglishName();
		if (fieldName == null || fieldName.isEmpty()) {
			fieldName = vartabEntry.getName();
		}
		return schemaPath + '_' + tableOrHead + '_' + fieldName.toLowerCase();
	}

	/**
	 * A connected element is keyed by its variable. Any other element gets the next free numbered
	 * key under the schema namespace.
	 */
	private String createKey(Element element, Screen screen) {
		if (element instanceof ConnectedElement) {
			ConnectedElement connectedElement = (ConnectedElement) element;
			return createKey(connectedElement.getVariable(), screen);
		} else {
			return createKeyWithNextFreeNumber(screen);
		}
	}

	/**
	 * A null variable gets a numbered key. Otherwise the result is namespace_fhead_name or
	 * namespace_ftable_name, with the English name used when it is present and the name otherwise.
	 */
	private String createKey(VartabEntry vartabEntry, Screen screen) {
		if (vartabEntry == null) {
			return createKeyWithNextFreeNumber(screen);
		}
		String schemaPath = getSchemaNamespace(screen);
		String tableOrHead = vartabEntry.isTableEntry() ? "ftable" : "fhead";
		String fieldName = vartabEntry.getEnglishName();
		if (fieldName == null || fieldName.isEmpty()) {
			fieldName = vartabEntry.getName();
		}
		return schemaPath + '_' + tableOrHead + '_' + fieldName.toLowerCase();
	}

	/**
	 * Public access to the menu-item key, built the same way as when a new entry is created.
	 */
	public String getKey(MenuItem menuItem, Screen screen) {
		return createKey(menuItem, screen);
	}

	/**
	 * Public access to the element key, which is variable-based for connected elements and
	 * numbered for all others.
	 */
	public String getKey(Element element, Screen screen) {
		return createKey(element, screen);
	}

	/**
	 * Reuses the passed entry when it is not null, changing only its text for iso and keeping its
	 * key and view language. Otherwise it creates an entry keyed from the menu item, with the
	 * screen's language as the view language.
	 */
	public MessageEntry createMessageEntry(String message, MenuItem menuItem, MessageEntry messageEntry, String iso, Screen screen) {
		MessageEntry messageEntryByID = messageEntry;
		if (messageEntryByID == null) {
			messageEntryByID = MessagesFactory.eINSTANCE.createMessageEntry();
			messageEntryByID.setViewLanguage(screen.getLanguage().getIso());
			messageEntryByID.setKey(createKey(menuItem, screen));
		}
		// The put replaces any earlier text stored for the same language.
		messageEntryByID.getValue().put(iso, message);
		return messageEntryByID;
	}

	/**
	 * Works like the menu-item overload, but the key for a new entry comes from the element. That
	 * means a variable-based key for connected elements and a numbered key for all others.
	 */
	public MessageEntry createMessageEntry(String message, Element element, MessageEntry messageEntry, String iso, Screen screen) {
		MessageEntry messageEntryByID = messageEntry;
		if (messageEntryByID == null) {
			messageEntryByID = MessagesFactory.eINSTANCE.createMessageEntry();
			messageEntryByID.setViewLanguage(screen.getLanguage().getIso());
			messageEntryByID.setKey(createKey(element, screen));
		}
		messageEntryByID.getValue().put(iso, message);
		return messageEntryByID;
	}

	/**
	 * Returns null for a null schema. Otherwise the lookup is the schema's own method for the
	 * scoped name.
	 */
	private VartabEntry getVartabEntry(String nameScoped, Variables schema) {
		if (schema == null) {
			return null;
		}
		return schema.getVartabEntry(nameScoped);
	}

	/**
	 * Creates a new KeyVisitor for each call and passes all arguments to it. The key fixing itself
	 * is done by that visitor, not by this class.
	 */
	public void fixMessage(Element element, Screen screen, ConnectedElement connectedElement, MessageKeyFixer.FixingKind fixingKind, ConverterFactory converterFactory) {
		KeyVisitor visitor = new KeyVisitor(converterFactory);
		visitor.convert(element, screen, connectedElement, fixingKind);
	}

}

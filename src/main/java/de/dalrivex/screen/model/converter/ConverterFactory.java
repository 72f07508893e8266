package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.converter.internal.VariablesConverter;
import de.dalrivex.screen.model.core.AccessType;
import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.PageElement;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.messages.Messages;
import de.dalrivex.screen.model.schema.Variables;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.MenuItem;
import de.dalrivex.screen.model.screen.Screen;

/**
 * Diese Klasse stellt Methoden zur Verfügung, um Felder und Items in entsprechende Elemente
 * umzuwandeln. Die Arbeit wird an einen VariablesConverter delegiert.
 */
public class ConverterFactory {
	
	/**
	 * Key prefix for header fields; table fields use PREFIX_TABLE_FIELD, so the two kinds never
	 * share a key prefix.
	 */
	public final static String PREFIX_HEADER_FIELD = "0:";
	public final static String PREFIX_TABLE_FIELD = "1:";
	
	/**
	 * Every call in this class goes to this one converter instance, so state kept by the converter
	 * is shared across all calls on the same factory.
	 */
	private VariablesConverter variablesConverter = new VariablesConverter();
	

	/**
	 * @param vartabEntry
	 * @return Element
	 */
	public Element convertType(VartabEntry vartabEntry) {
		return variablesConverter.convertType(vartabEntry);
	}

	/**
	 * @param vartabEntry
	 * @param messageEntry
	 * @param title
	 * @param fieldLength
	 * @param addLabelAsElementTitle
	 * @param disableConversion
	 * @return ConnectedElement
	 */
	public ConnectedElement convert( VartabEntry vartabEntry, MessageEntry messageEntry,
			MessageEntry title, int fieldLength, boolean addLabelAsElementTitle, boolean disableConversion) {
		
		return variablesConverter.convert(vartabEntry, messageEntry,
			title, fieldLength, addLabelAsElementTitle, disableConversion);
	}
	
	/**
	 * @param currentField
	 * @param screen
	 * @param isDescriptionUsed
	 * @param fieldLength 
	 * @param addLabelAsElementTitle
	 * @param disableConversion 
	 * @return Element
	 */
	public Element convert(VartabEntry currentField, Screen screen, boolean isDescriptionUsed, int fieldLength, boolean addLabelAsElementTitle, boolean disableConversion) {

		return variablesConverter.convert(currentField, screen, isDescriptionUsed, fieldLength, addLabelAsElementTitle, disableConversion);
	}
	
	/**
	 * Setzt für das übergebene Datenbankfeld den abas-ERP-GUITyp anhand des übergebenen Typs.
	 * 
	 * @param vartabEntry
	 *            Datenbankfeld
	 * @param erpType
	 *            abas-ERP-Typ
	 */
	public void convertGuiType(VartabEntry vartabEntry, String erpType) {
		variablesConverter.convertGuiType(vartabEntry, erpType);
	}

	/**
	 * @param ce
	 * @param screen
	 * @return String
	 */
	public String getKey(Element ce, Screen screen) {
		return variablesConverter.getKey(ce, screen);
	}

	/**
	 * @param mi
	 * @param screen
	 * @return String
	 */
	public String getKey(MenuItem mi, Screen screen) {
		return variablesConverter.getKey(mi, screen);
	}
	
	/**
	 * Builds a key from the given key plus a number that is not yet used on the screen; used when
	 * a key must be made unique.
	 */
	public String createKeyWithNextFreeNumber(Screen screen, String key) {
		return variablesConverter.createKeyWithNextFreeNumber(screen, key);
	}

	public void resetKeys(String prefix, Screen screen) {
		variablesConverter.resetKeys(prefix, screen);
	}

	/**
	 * @param s
	 * @param screen
	 * @param ve
	 * @param iso
	 * @return MessageEntry
	 */
	public MessageEntry createMessageEntry(String s, Screen screen,
			VartabEntry ve, String iso) {
		// The argument order differs from this method's own: the screen and the entry are swapped
		// before the call.
		return variablesConverter.createMessageEntry(s, ve, screen, iso);
	}
	
	public MessageEntry createMessageEntry(String s, MenuItem mi, Screen screen) {
		// The language ISO code comes from the screen, so the screen and its language must not be
		// null; no reference entry is passed.
		return variablesConverter.createMessageEntry(s, mi, null, screen.getLanguage().getIso(), screen);
	}

	public MessageEntry createMessageEntry(String s, Element ce, Screen screen) 
	{
		// Same as the menu item variant: the ISO code is taken from the screen's language and no
		// reference entry is passed.
		return variablesConverter.createMessageEntry(s, ce, null, screen.getLanguage().getIso(), screen);
	}

	public MessageEntry copyMessageEntry(MessageEntry me, Screen screen) {
		return variablesConverter.copyMessageEntry(me, screen);
	}
	
	public MessageEntry createMessageEntry(String text, Element ce, MessageEntry refMe,
			String iso, Screen screen) {
		return variablesConverter.createMessageEntry(text, ce, refMe, iso, screen);
	}

	/**
	 * @param vartabEntry
	 * @param isDescriptionUsed 
	 * @return String
	 */
	public String getMessage(VartabEntry vartabEntry, boolean isDescriptionUsed) {
		return variablesConverter.getMessage(vartabEntry, isDescriptionUsed);
	}
	
	
	public String getMessage(String mid, Messages messages) {
		return variablesConverter.getMessage(mid, messages);
	}
	
	/**
	 * Creates an ERP field.
	 * 
	 * @param s3Name
	 *            name of field
	 * @param label
	 *            label
	 * @param dimX
	 *            width
	 * @param dimY
	 *            height
	 * @param scope
	 *            scope
	 * @param accessType
	 *            type of access (e.g. read-write)
	 * @param required
	 *            whether the field is required
	 * @param variables
	 *            variables
	 * @return created ERP field
	 * @throws IllegalArgumentException
	 */
	public PageElement createErpField(String s3Name, MessageEntry label,
			String dimX, String dimY, String scope,
			AccessType accessType, boolean required, Variables variables) throws IllegalArgumentException {
		
		return variablesConverter.createErpField(s3Name, label, dimX, dimY, scope,
			accessType, required, variables);
	}

	public String getDataType(VartabEntry vartabEntry) {
		return variablesConverter.getDataType(vartabEntry);
	}
	
	public String getSchemaNamespace(Screen screen) {
		return variablesConverter.getSchemaNamespace(screen);
	}

	public void fixMessage(Screen screen, Element newElement, ConnectedElement ce,
			MessageKeyFixer.FixingKind fixingKind) {
		// Passes this factory to the converter so it can call back into the factory while fixing
		// the message.
		variablesConverter.fixMessage(newElement, screen, ce, fixingKind, this);
	}
}

/*
 * Groups the message-entry, message-key and schema-namespace operations that label conversion
 * calls against a screen. All methods but getConverterFactory have the same signatures as public
 * methods of ConverterFactory.
 */
package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.MenuItem;
import de.dalrivex.screen.model.screen.Screen;

public interface IMessageContext {
	
	MessageEntry createMessageEntry(String s, Element ce, MessageEntry refMe, String iso, Screen screen);
	
	MessageEntry createMessageEntry(String s, Element ce, Screen screen);

	MessageEntry createMessageEntry(String s, MenuItem mi, Screen screen);
	
	MessageEntry copyMessageEntry(MessageEntry me, Screen screen);
	
	String getMessage(VartabEntry vartabEntry, boolean isDescriptionUsed);

	String getKey(Element ce, Screen screen);

	String getKey(MenuItem mi, Screen screen);

	String getSchemaNamespace(Screen screen);

	/**
	 * Argument order differs from the element overloads: screen comes second, the field third, the
	 * ISO code last.
	 */
	MessageEntry createMessageEntry(String text, Screen screen, VartabEntry vartabEntry, String iso);

	ConverterFactory getConverterFactory();

	String createKeyWithNextFreeNumber(Screen s, String keyPrefix);

	/**
	 * fixingKind selects which kind of key fix is applied.
	 */
	void fixMessage(Screen screen, Element newElement, ConnectedElement ce, MessageKeyFixer.FixingKind fixingKind);
}

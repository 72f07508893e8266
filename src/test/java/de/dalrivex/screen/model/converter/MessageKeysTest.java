/*
 * Every test shares one screen from TestScreens, the GL variable name in it and the Input
 * converted from that variable, and reaches keys through the IMessageContext interface.
 */
package de.dalrivex.screen.model.converter;

import static de.dalrivex.screen.model.converter.TestScreens.entry;
import static de.dalrivex.screen.model.converter.TestScreens.label;
import static de.dalrivex.screen.model.converter.TestScreens.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.Label;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.messages.Messages;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.MenuItem;
import de.dalrivex.screen.model.screen.Screen;
import de.dalrivex.screen.model.screen.ScreenFactory;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/**
 * Keys and message entries, through MessageContext as a caller uses it.
 */
class MessageKeysTest {

	private final ConverterFactory factory = new ConverterFactory();
	private final IMessageContext context = new MessageContext(factory);
	private final Screen screen = TestScreens.screen();
	private final VartabEntry name = variable(screen, "name", "GL");
	private final Element input = factory.convert(name, null, null, -1, false, false);

	@Test
	void keysOfHeadAndTableFieldsMenuItemsAndOtherElements() {
		// Head fields get namespace_fhead_ plus the lower-cased name, table entries _ftable_, and
		// an English name replaces the name, so Quantity gives quantity and then amount. A menu
		// item on the same variable gets _mhead_, and an element with no variable gets the
		// namespace, $ and the next free number: $0 is taken, so $1.
		assertEquals("customer_head_fhead_name", context.getKey(input, screen));
		VartabEntry quantity = variable(screen, "Quantity", "I5");
		quantity.setTableEntry(true);
		assertEquals("customer_head_ftable_quantity", context.getKey(factory.convert(quantity, null, null, -1, false, false), screen));
		quantity.setEnglishName("Amount");
		assertEquals("customer_head_ftable_amount", context.getKey(factory.convert(quantity, null, null, -1, false, false), screen));
		MenuItem item = ScreenFactory.eINSTANCE.createMenuItem();
		item.setVariable(name);
		assertEquals("customer_head_mhead_name", context.getKey(item, screen));
		screen.getMessages().getMessages().put("customer_head$0", entry("customer_head$0", "Taken"));
		assertEquals("customer_head$1", context.getKey(CoreFactory.eINSTANCE.createLabel(), screen));
	}

	@Test
	void schemaNamespace() {
		// The namespace is the schema's name, and both an empty name and no schema fall back to
		// dummy_schema.
		assertEquals("customer_head", context.getSchemaNamespace(screen));
		screen.getVariables().setName("");
		assertEquals("dummy_schema", context.getSchemaNamespace(screen));
		screen.setVariables(null);
		assertEquals("dummy_schema", context.getSchemaNamespace(screen));
	}

	@Test
	void createAndCopyMessageEntries() {
		// An entry made for a variable takes the variable's key, stores the text under the given
		// language and still reports en as its view language.
		MessageEntry byVariable = context.createMessageEntry("Nom", screen, name, "fr");
		assertEquals("customer_head_fhead_name", byVariable.getKey());
		assertEquals("en", byVariable.getViewLanguage());
		assertEquals("Nom", byVariable.getValue().get("fr"));

		MessageEntry byElement = context.createMessageEntry("Name", input, screen);
		assertEquals("customer_head_fhead_name", byElement.getKey());
		assertEquals("Name", byElement.getLabelValue());
		// Given an existing entry, the same object comes back with the text added under the new
		// language.
		assertSame(byElement, context.createMessageEntry("Nom", input, byElement, "fr", screen));
		assertEquals("Nom", byElement.getValue().get("fr"));
		// A label with no entry gets a numbered key, $0 on this fresh table.
		assertEquals("customer_head$0", context.createMessageEntry("Text", CoreFactory.eINSTANCE.createLabel(), null, "en", screen).getKey());

		MenuItem item = ScreenFactory.eINSTANCE.createMenuItem();
		item.setVariable(name);
		assertEquals("customer_head_mhead_name", context.createMessageEntry("Name", item, screen).getKey());

		MessageEntry copy = context.copyMessageEntry(byElement, screen);
		assertNotSame(byElement, copy);
		// The copy is a new object but equal in every feature by EcoreUtil.equals.
		assertTrue(EcoreUtil.equals(byElement, copy));
	}

	@Test
	void messagesOfVariablesAndIds() {
		name.setDescription("Customer name");
		// With true the description wins unless empty; with false, or an empty description, the
		// meaning is used.
		assertEquals("Customer name", context.getMessage(name, true));
		assertEquals("name meaning", context.getMessage(name, false));
		name.setDescription("");
		assertEquals("name meaning", context.getMessage(name, true));

		Messages messages = screen.getMessages();
		MessageEntry entry = entry("greeting", "Hello");
		entry.getValue().put("de", "Hallo");
		messages.getMessages().put("greeting", entry);
		// factory.getMessage gives the label text of the entry under an id, and null for an
		// unknown or null id or a null table.
		assertEquals("Hello", factory.getMessage("greeting", messages));
		assertNull(factory.getMessage("unknown", messages));
		assertNull(factory.getMessage(null, messages));
		assertNull(factory.getMessage("greeting", null));
	}

	@Test
	void numberedKeys() {
		screen.getMessages().getMessages().put("s$0", entry("s$0", "a"));
		screen.getMessages().getMessages().put("s$1", entry("s$1", "b"));
		assertEquals("s$2", context.createKeyWithNextFreeNumber(screen, "s"));

		GridLayout grid = TestScreens.grid(screen);
		Label first = label("x", "First");
		Label second = label("y", "Second");
		TestScreens.cell(grid, 0, 0, first, CoreFactory.eINSTANCE.createLabel(), second);
		// resetKeys numbers labels in cell order from $0 under the prefix and skips the label
		// without an entry, so second gets p$1, not p$2.
		factory.resetKeys("p", screen);
		assertEquals("p$0", first.getLabel().getKey());
		assertEquals("p$1", second.getLabel().getKey());
	}
}

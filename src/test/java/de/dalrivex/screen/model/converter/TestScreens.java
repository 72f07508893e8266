/*
 * Assembles small EMF screen models for the converter tests. screen() gives the base screen,
 * variable() and grid() append to it, cell() fills a grid, and label() and entry() build
 * message-backed labels that are attached to no screen. Each helper appends to a list, so the
 * order of calls fixes the order of frames, cells, elements and schema entries.
 */
package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.Cell;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.Frame;
import de.dalrivex.screen.model.core.FrameType;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.Label;
import de.dalrivex.screen.model.messages.Language;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.messages.MessagesFactory;
import de.dalrivex.screen.model.schema.SchemaFactory;
import de.dalrivex.screen.model.schema.Variables;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.Screen;
import de.dalrivex.screen.model.screen.ScreenFactory;

/**
 * Builds the screens the tests work on, with the model's factories: language "en", an empty
 * message table and a schema named "Customer/Head".
 */
final class TestScreens {

	static final String NAMESPACE = "customer_head";

	private TestScreens() {
	}

	static Screen screen() {
		Screen screen = ScreenFactory.eINSTANCE.createScreen();
		Language language = MessagesFactory.eINSTANCE.createLanguage();
		language.setIso("en");
		screen.setLanguage(language);
		screen.setMessages(MessagesFactory.eINSTANCE.createMessages());
		Variables schema = SchemaFactory.eINSTANCE.createVariables();
		schema.setName("Customer/Head");
		screen.setVariables(schema);
		return screen;
	}

	/**
	 * Adds a writeable variable of width 40 to the screen's schema.
	 */
	static VartabEntry variable(Screen screen, String name, String type) {
		VartabEntry entry = SchemaFactory.eINSTANCE.createVartabEntry();
		entry.setName(name);
		entry.setType(type);
		// The meaning comes from the name, so "code" gets "code meaning".
		entry.setMeaning(name + " meaning");
		entry.setWidth(40);
		entry.setWriteable(true);
		// Expects the schema set by screen(), and entries land in the schema in call order.
		screen.getVariables().getVartabEntries().add(entry);
		return entry;
	}

	/**
	 * Adds a main frame with a grid layout to the screen.
	 */
	static GridLayout grid(Screen screen) {
		// Each call adds another main frame rather than reusing an existing one.
		Frame frame = CoreFactory.eINSTANCE.createFrame();
		frame.setFrameType(FrameType.MAIN);
		screen.getFrames().add(frame);
		GridLayout grid = CoreFactory.eINSTANCE.createGridLayout();
		frame.getElements().add(grid);
		return grid;
	}

	static Cell cell(GridLayout grid, int column, int row, Element... elements) {
		Cell cell = CoreFactory.eINSTANCE.createCell();
		cell.setColumn(column);
		cell.setRow(row);
		// List.of throws a NullPointerException on a null element, and the elements keep the order
		// in which they are passed.
		cell.getElements().addAll(java.util.List.of(elements));
		grid.getCells().add(cell);
		return cell;
	}

	static MessageEntry entry(String key, String text) {
		MessageEntry entry = MessagesFactory.eINSTANCE.createMessageEntry();
		entry.setKey(key);
		// The view language and the value key are both "en", the language that screen() sets.
		entry.setViewLanguage("en");
		entry.getValue().put("en", text);
		return entry;
	}

	static Label label(String key, String text) {
		Label label = CoreFactory.eINSTANCE.createLabel();
		label.setLabel(entry(key, text));
		return label;
	}
}

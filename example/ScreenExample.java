/*
 * Builds an in-memory screen model, converts each schema variable into a screen element, then runs
 * the converter jobs one after another on the same screen and prints the result of each. The jobs
 * share the screen, its message table and one ConverterFactory, so each later step sees what the
 * earlier ones changed. Labels and converted elements go into one grid of the main frame. Mapping
 * ids and data types are set before the used elements are listed. The code input found after
 * conversion is reused for the label copy and the path round trip.
 */
import de.dalrivex.screen.model.converter.ConverterFactory;
import de.dalrivex.screen.model.converter.LabelConverter;
import de.dalrivex.screen.model.converter.MappingConverter;
import de.dalrivex.screen.model.converter.MessageKeyFixer;
import de.dalrivex.screen.model.converter.MessageKeysCompressor;
import de.dalrivex.screen.model.converter.TitleAdder;
import de.dalrivex.screen.model.converter.VariablesUsesFactory;
import de.dalrivex.screen.model.converter.internal.path.ElementToPathConverter;
import de.dalrivex.screen.model.converter.internal.path.IPathSelector;
import de.dalrivex.screen.model.converter.internal.path.PathSelector;
import de.dalrivex.screen.model.core.Cell;
import de.dalrivex.screen.model.core.ConnectedMessageElement;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.Frame;
import de.dalrivex.screen.model.core.FrameType;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.HasMessage;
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
 * Builds a small screen for a customer schema, runs the library's jobs on it and prints what each
 * step produced.
 */
public class ScreenExample {

	public static void main(String[] args) {
		Screen screen = ScreenFactory.eINSTANCE.createScreen();
		Language language = MessagesFactory.eINSTANCE.createLanguage();
		language.setIso("en");
		screen.setLanguage(language);
		screen.setMessages(MessagesFactory.eINSTANCE.createMessages());
		Variables schema = SchemaFactory.eINSTANCE.createVariables();
		schema.setName("Customer/Head");
		screen.setVariables(schema);
		// A type that no rule matches, such as GL, gives a plain input.
		variable(schema, "code", "GL", "Code", false);
		variable(schema, "name", "T40", "Name", false);
		variable(schema, "active", "B", "Active", false);
		variable(schema, "birthday", "GD", "Birthday", false);
		variable(schema, "print", "BU3", "Print", false);
		// Only quantity is marked as a table entry; variable() gives every variable width 40 and
		// makes it writeable.
		variable(schema, "quantity", "I5", "Quantity", true);

		Frame frame = CoreFactory.eINSTANCE.createFrame();
		frame.setFrameType(FrameType.MAIN);
		screen.getFrames().add(frame);
		GridLayout grid = CoreFactory.eINSTANCE.createGridLayout();
		frame.getElements().add(grid);
		ConverterFactory converterFactory = new ConverterFactory();
		// Column 0, row 0 holds the "Code:" label, where the first converted variable lands in
		// column 1. It is the only cell in row 0 to the left of column 1, so
		// GridLayout.findLeftCell for position (1,0) returns it.
		label(screen, converterFactory, cell(grid, 0, 0), "Code:");
		// Two labels carry the same text "Total", which gives the later key compression two
		// entries of equal text.
		label(screen, converterFactory, cell(grid, 0, 6), "Total");
		label(screen, converterFactory, cell(grid, 1, 6), "Total");

		System.out.println("== Elements for the variables");
		int row = 0;
		// The loop puts the six converted elements in column 1, rows 0 to 5, in schema order.
		// cell() always adds a new cell and findCell returns only the first match, so these rows
		// stay clear of the row-6 cells made above.
		for (VartabEntry entry : schema.getVartabEntries()) {
			Element element = converterFactory.convert(entry, screen, false, 30, false, false);
			cell(grid, 1, row++).getElements().add(element);
			System.out.println(entry.getNameScoped() + " (" + entry.getType() + ") -> " + element.eClass().getName());
		}
		// The cast assumes the converter gave the code variable an element with a label and a
		// variable; any other result throws ClassCastException here.
		ConnectedMessageElement codeInput = (ConnectedMessageElement) grid.findCell(1, 0).getElements().get(0);

		System.out.println("== Mapping ids and data types");
		MappingConverter mappingConverter = new MappingConverter();
		mappingConverter.adjustMappingIds(screen);
		mappingConverter.adjustDataTypes(screen);
		// The same cast is applied to every used element, so this print relies on each of them
		// being a connected message element.
		new VariablesUsesFactory().getUsedElements(screen).forEach((scopedName, element) -> System.out.println(scopedName + ": "
				+ element.eClass().getName() + " " + ((ConnectedMessageElement) element).getMappingId() + " " + ((ConnectedMessageElement) element).getDataType()));

		System.out.println("== Message keys fixed");
		new MessageKeyFixer(converterFactory).fixMessages(screen, MessageKeyFixer.FixingKind.NOOP);
		printLabels(screen);

		System.out.println("== Label copied from the left neighbour onto the code input");
		new LabelConverter().convertConnectedElement(codeInput, screen, new TitleAdder());
		System.out.println("'" + codeInput.getLabel().getLabelValue() + "': " + codeInput.getLabel().getKey());

		System.out.println("== Keys of the same text compressed");
		new MessageKeysCompressor().compressKeys(screen, "en");
		printLabels(screen);

		System.out.println("== Path of the code input, and back");
		ElementToPathConverter pathConverter = new ElementToPathConverter();
		IPathSelector selector = new PathSelector();
		// The path is turned into text and parsed back, and the comparison uses ==, so it prints
		// true only when resolving the parsed path against the screen yields the very same object.
		selector.parse(pathConverter.convert(codeInput).toString());
		System.out.println(selector + " -> the same element: " + (pathConverter.convert(selector, screen) == codeInput));
	}

	private static void variable(Variables schema, String name, String type, String meaning, boolean tableEntry) {
		VartabEntry entry = SchemaFactory.eINSTANCE.createVartabEntry();
		entry.setName(name);
		entry.setType(type);
		entry.setMeaning(meaning);
		entry.setWidth(40);
		entry.setWriteable(true);
		entry.setTableEntry(tableEntry);
		schema.getVartabEntries().add(entry);
	}

	private static Cell cell(GridLayout grid, int column, int row) {
		Cell cell = CoreFactory.eINSTANCE.createCell();
		cell.setColumn(column);
		cell.setRow(row);
		grid.getCells().add(cell);
		return cell;
	}

	/**
	 * Adds a label and, as an editor does, enters its text in the screen's message table.
	 */
	private static void label(Screen screen, ConverterFactory converterFactory, Cell cell, String text) {
		Label label = CoreFactory.eINSTANCE.createLabel();
		MessageEntry entry = converterFactory.createMessageEntry(text, label, screen);
		label.setLabel(entry);
		// The label keeps the entry as its contained value, so the table receives a separate copy
		// under the same key.
		screen.getMessages().getMessages().put(entry.getKey(), converterFactory.copyMessageEntry(entry, screen));
		cell.getElements().add(label);
	}

	private static void printLabels(Screen screen) {
		screen.eAllContents().forEachRemaining(content -> {
			if (content instanceof HasMessage && ((HasMessage) content).getLabel() != null) {
				MessageEntry label = ((HasMessage) content).getLabel();
				System.out.println(content.eClass().getName() + " '" + label.getLabelValue() + "': " + label.getKey());
			}
		});
	}
}

/*
 * Checks that ElementToPathConverter turns an element into a slash-separated path and resolves
 * that path back to the identical instance within the screen. Each test nests the shared input in
 * a grid, notebook pane, split pane, sub frame or table column. It places decoy siblings or frames
 * before the target, so the expected indexes, coordinates and frame names differ from the first or
 * default ones. parseAndToString checks PathSelector on its own.
 */
package de.dalrivex.screen.model.converter.internal.path;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrivex.screen.model.core.Cell;
import de.dalrivex.screen.model.core.Column;
import de.dalrivex.screen.model.core.ColumnGroup;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.Frame;
import de.dalrivex.screen.model.core.FrameType;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.Input;
import de.dalrivex.screen.model.core.NotebookLayout;
import de.dalrivex.screen.model.core.SplitLayout;
import de.dalrivex.screen.model.core.Table;
import de.dalrivex.screen.model.screen.Screen;
import de.dalrivex.screen.model.screen.ScreenFactory;

import org.junit.jupiter.api.Test;

class ElementToPathConverterTest {

	/**
	 * JUnit creates a new test instance for each method by default, so each test starts with an
	 * empty screen and a new input.
	 */
	private final ElementToPathConverter converter = new ElementToPathConverter();
	private final Screen screen = ScreenFactory.eINSTANCE.createScreen();
	private final Input input = CoreFactory.eINSTANCE.createInput();

	@Test
	void inputInAGrid() {
		frame(FrameType.MAIN, 0, grid(1, 2));
		// grid(1, 2) sets column 1 and row 2, which prints as Cell(1,2). The input is that cell's
		// only element, so it prints as Input(0).
		assertRoundTrip("Frame(main)/GridLayout/Cell(1,2)/Input(0)");
	}

	@Test
	void inputInANotebookPane() {
		NotebookLayout notebook = CoreFactory.eINSTANCE.createNotebookLayout();
		notebook.getNotebookPanes().add(CoreFactory.eINSTANCE.createNotebookPane());
		notebook.getNotebookPanes().add(CoreFactory.eINSTANCE.createNotebookPane());
		GridLayout grid = grid(0, 0);
		// Inserting the label ahead of the input shifts the input to index 1, which gives
		// Input(1).
		grid.findCell(0, 0).getElements().add(0, CoreFactory.eINSTANCE.createLabel());
		notebook.getNotebookPanes().get(1).getElements().add(grid);
		frame(FrameType.MAIN, 0, notebook);
		assertRoundTrip("Frame(main)/NotebookLayout/NotebookPane(1)/GridLayout/Cell(0,0)/Input(1)");
		notebook.getNotebookPanes().get(0).getElements().add(input);
		// The expected path shows that the input now resolves through pane 0 as that pane's first
		// element.
		assertRoundTrip("Frame(main)/NotebookLayout/NotebookPane(0)/Input(0)");
	}

	@Test
	void inputInASplitPaneOfTheTableDetail() {
		SplitLayout split = CoreFactory.eINSTANCE.createSplitLayout();
		split.getSplitPanes().add(CoreFactory.eINSTANCE.createSplitPane());
		split.getSplitPanes().add(CoreFactory.eINSTANCE.createSplitPane());
		split.getSplitPanes().get(1).getElements().add(grid(0, 0));
		// An empty main frame comes before the table detail frame, whose type prints as
		// tableDetail.
		frame(FrameType.MAIN, 0, CoreFactory.eINSTANCE.createGridLayout());
		frame(FrameType.TABLE_DETAIL, 0, split);
		assertRoundTrip("Frame(tableDetail)/SplitLayout/SplitPane(1)/GridLayout/Cell(0,0)/Input(0)");
	}

	@Test
	void inputInASubFrame() {
		frame(FrameType.SUB, 1, CoreFactory.eINSTANCE.createGridLayout());
		// The sub frame with index 1 is a decoy. The frame with index 2 prints as subFrame2.
		frame(FrameType.SUB, 2, grid(0, 0));
		assertRoundTrip("Frame(subFrame2)/GridLayout/Cell(0,0)/Input(0)");
	}

	@Test
	void inputInAColumnOfATable() {
		GridLayout grid = grid(0, 4);
		Column column = CoreFactory.eINSTANCE.createColumn();
		column.getElements().add(input);
		ColumnGroup group = CoreFactory.eINSTANCE.createColumnGroup();
		group.getElements().add(CoreFactory.eINSTANCE.createColumn());
		group.getElements().add(column);
		Table table = CoreFactory.eINSTANCE.createTable();
		// The empty column group here, and the empty column and empty table above and below, come
		// first, so each real element sits at index 1.
		table.getElements().add(CoreFactory.eINSTANCE.createColumnGroup());
		table.getElements().add(group);
		grid.findCell(0, 4).getElements().add(CoreFactory.eINSTANCE.createTable());
		grid.findCell(0, 4).getElements().add(table);
		frame(FrameType.MAIN, 0, grid);
		assertRoundTrip("Frame(main)/GridLayout/Cell(0,4)/Table(1)/ColumnGroup(1)/Column(1)/Input(0)");
		// The intermediate table, group and column must also round-trip, not only the input.
		for (Element element : new Element[] { table, group, column }) {
			assertSame(element, converter.convert(converter.convert(element), screen));
		}
	}

	@Test
	void parseAndToString() {
		IPathSelector selector = new PathSelector();
		assertTrue(selector.isEmpty());
		selector.parse("Frame(main)/GridLayout");
		assertFalse(selector.isEmpty());
		assertArrayEquals(new String[] { "Frame(main)", "GridLayout" }, selector.getElements());
		assertEquals("Frame(main)/GridLayout", selector.toString());
	}

	/**
	 * Checks both directions: the printed path must equal the expected text, and parsing that text
	 * must resolve to the identical input object.
	 */
	private void assertRoundTrip(String path) {
		assertEquals(path, converter.convert(input).toString());
		IPathSelector selector = new PathSelector();
		selector.parse(path);
		assertSame(input, converter.convert(selector, screen));
	}

	private void frame(FrameType frameType, int index, Element layout) {
		Frame frame = CoreFactory.eINSTANCE.createFrame();
		frame.setFrameType(frameType);
		frame.setIndex(index);
		frame.getElements().add(layout);
		screen.getFrames().add(frame);
	}

	private GridLayout grid(int column, int row) {
		GridLayout grid = CoreFactory.eINSTANCE.createGridLayout();
		// A decoy cell at (5,5) is added first, so the target cell is second in the list while its
		// path still shows its own coordinates.
		Cell other = CoreFactory.eINSTANCE.createCell();
		other.setColumn(5);
		other.setRow(5);
		grid.getCells().add(other);
		Cell cell = CoreFactory.eINSTANCE.createCell();
		cell.setColumn(column);
		cell.setRow(row);
		cell.getElements().add(input);
		grid.getCells().add(cell);
		return grid;
	}
}

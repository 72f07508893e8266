/*
 * Maps a screen model element to a path of string segments and resolves such a path back to an
 * element. The first convert climbs from the element through eContainer until it reaches the
 * Screen, adding one segment per level. It then reverses the list so that the path reads from the
 * outermost level inward. The second convert starts at a Screen and applies the segments in order,
 * each one picking a child of the object chosen so far by index, frame type or cell position, so
 * the segment order matters.
 */
package de.dalrivex.screen.model.converter.internal.path;

import de.dalrivex.screen.model.core.Cell;
import de.dalrivex.screen.model.core.Column;
import de.dalrivex.screen.model.core.ColumnGroup;
import de.dalrivex.screen.model.core.ElementContainer;
import de.dalrivex.screen.model.core.Frame;
import de.dalrivex.screen.model.core.FrameType;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.Input;
import de.dalrivex.screen.model.core.NotebookLayout;
import de.dalrivex.screen.model.core.NotebookPane;
import de.dalrivex.screen.model.core.SplitLayout;
import de.dalrivex.screen.model.core.SplitPane;
import de.dalrivex.screen.model.core.Table;
import de.dalrivex.screen.model.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Converts a screen model element to a {@link IPathSelector} and vice versa.
 *
 */
public class ElementToPathConverter {

	public static final String ID_FRAME_MAIN = "main";
	public static final String ID_FRAME_TABLE_DETAIL = "tableDetail";
	public static final String ID_SUB_FRAME_PREFIX = "subFrame";

	/**
	 * Converts a screen model element to a path.
	 */
	public IPathSelector convert(EObject element) {
		EObject model = element;
		List<String> selectors = new ArrayList<String>();

		// The element must lie, directly or indirectly, inside a Screen; the Screen itself adds no
		// segment, so passing a Screen yields an empty path.
		while (!(model instanceof Screen)) {

			String elementName = model.eClass().getName();
			// Only the Table branch and the fallback branch use this; in the fallback it stays 0
			// when the container is neither an ElementContainer nor a NotebookPane.
			int index = 0;

			if (model instanceof Frame) {
				Frame frame = (Frame) model;
				String type = frame.getFrameType().getLiteral();
				// Several sub frames share one type, so their index is appended to tell them
				// apart, e.g. a sub frame with index 2 gives its literal followed by 2.
				if (frame.getFrameType() == FrameType.SUB) {
					type += frame.getIndex();
				}
				selectors.add(elementName + "(" + type + ")");

				model = model.eContainer();

			} else if (model instanceof Cell) {
				Cell cell = (Cell) model;
				// Cells are addressed by grid position rather than list position, e.g. column 1
				// and row 3 give Cell(1,3).
				selectors.add(elementName + "(" + cell.getColumn() + "," + cell.getRow() + ")");

				model = model.eContainer();

			} else if (model instanceof GridLayout) {
				// No index is needed: the resolver takes the Frame's layout or the parent's first
				// element.
				selectors.add(elementName);

				model = model.eContainer();

			} else if (model instanceof SplitPane) {
				SplitLayout parentPart = (SplitLayout) ((SplitPane) model).eContainer();
				selectors.add(elementName + "(" + parentPart.getSplitPanes().indexOf(model) + ")");

				model = model.eContainer();

			} else if (model instanceof SplitLayout) {
				selectors.add(elementName);

				model = model.eContainer();

			} else if (model instanceof NotebookPane) {
				NotebookLayout parentPart = (NotebookLayout) ((NotebookPane) model).eContainer();
				selectors.add(elementName + "(" + parentPart.getNotebookPanes().indexOf(model) + ")");

				model = model.eContainer();

			} else if (model instanceof NotebookLayout) {
				selectors.add(elementName);

				model = model.eContainer();

			} else if (model instanceof Table) {
				EObject o = model.eContainer();
				// A table's parent may be a NotebookPane, which is handled apart from
				// ElementContainer; both cases give the table's position among its siblings.
				index = o instanceof NotebookPane ? ((NotebookPane) o).getElements().indexOf(model) : ((ElementContainer) o).getElements().indexOf(model);
				selectors.add(elementName + "(" + index + ")");

				model = model.eContainer();

			} else if (model instanceof Column) {
				ColumnGroup parentPart = (ColumnGroup) ((Column) model).eContainer();
				selectors.add(elementName + "(" + parentPart.getElements().indexOf(model) + ")");

				model = model.eContainer();

			} else if (model instanceof ColumnGroup) {
				Table parentPart = (Table) ((ColumnGroup) model).eContainer();
				selectors.add(elementName + "(" + parentPart.getElements().indexOf(model) + ")");

				model = model.eContainer();

			} else {
				// Any other element, such as an Input, is addressed by its position in the
				// parent's element list.
				EObject o = model.eContainer();

				if (o instanceof ElementContainer) {
					index = ((ElementContainer) o).getElements().indexOf(model);
				} else if (o instanceof NotebookPane) {
					index = ((NotebookPane) o).getElements().indexOf(model);
				}

				selectors.add(elementName + "(" + index + ")");

				model = model.eContainer();
			}
		}

		// Segments were collected from the element upward, so writing entry i to position
		// length-i-1 reverses them, e.g. [Cell(1,1), GridLayout, Frame(main)] becomes Frame(main),
		// GridLayout, Cell(1,1).
		String[] segments = new String[selectors.size()];
		for (int i = 0; i < segments.length; i++) {
			segments[segments.length - i - 1] = selectors.get(i);
		}

		return new PathSelector(segments);
	}

	/**
	 * Converts a {@link IPathSelector} to a screen model element.
	 */
	public EObject convert(IPathSelector pathSelector, Screen screen) {
		// Each segment narrows o to a child of the current o, starting from the screen; a segment
		// that matches no branch leaves o unchanged, and an index outside the parent's list makes
		// List.get throw.
		EObject o = screen;
		for (int i = 0; i < pathSelector.getElements().length; i++) {
			String selector = pathSelector.getElements()[i];

			if (selector.startsWith(Frame.class.getSimpleName())) {
				String name = Frame.class.getSimpleName();
				// Takes the text between the opening parenthesis and the last character, e.g.
				// Frame(main) yields main.
				String type = selector.substring(name.length() + 1, selector.length() - 1);
				o = selectFrame((Screen) o, type);
			}

			if (GridLayout.class.getSimpleName().equals(selector)) {
				o = selectGridLayout(o);
			}

			if (selector.startsWith(Cell.class.getSimpleName())) {

				// extract col and row numbers
				String name = Cell.class.getSimpleName();
				// For Cell(2,3) the column is the text from index 5 up to the comma, 2, and the
				// row is the text after the comma up to the closing parenthesis, 3.
				String colString = selector.substring(name.length() + 1, selector.indexOf(","));
				int column = Integer.valueOf(colString);
				String rowString = selector.substring(selector.indexOf(",") + 1);
				int row = Integer.valueOf(rowString.substring(0, rowString.indexOf(")")));

				o = selectCell(column, row, o);
			}

			if (SplitLayout.class.getSimpleName().equals(selector)) {
				o = selectSplitLayout(o);
			}

			if (selector.startsWith(SplitPane.class.getSimpleName())) {
				String name = SplitPane.class.getSimpleName();
				int index = Integer.valueOf(selector.substring(name.length() + 1, selector.lastIndexOf(")")));
				o = selectSplitPane(index, o);
			}

			if (NotebookLayout.class.getSimpleName().equals(selector)) {
				o = selectNotebookLayout(o);
			}

			if (selector.startsWith(NotebookPane.class.getSimpleName())) {
				String name = NotebookPane.class.getSimpleName();
				int index = Integer.valueOf(selector.substring(name.length() + 1, selector.lastIndexOf(")")));
				o = selectNotebookPane(index, o);
			}

			// The opening parenthesis is part of the prefix, so only segments named exactly Table
			// match here.
			if (selector.startsWith(Table.class.getSimpleName() + "(")) {
				String name = Table.class.getSimpleName();
				int index = Integer.valueOf(selector.substring(name.length() + 1, selector.lastIndexOf(")")));
				o = selectTable(index, o);
			}

			// Column groups are resolved through selectElement, by their position in the parent's
			// element list.
			if (selector.startsWith(ColumnGroup.class.getSimpleName())) {
				String name = ColumnGroup.class.getSimpleName();
				int index = Integer.valueOf(selector.substring(name.length() + 1, selector.lastIndexOf(")")));
				o = selectElement(index, o);
			}

			// Without the parenthesis, a ColumnGroup segment would also match this branch.
			if (selector.startsWith(Column.class.getSimpleName() + "(")) {
				String name = Column.class.getSimpleName();
				int index = Integer.valueOf(selector.substring(name.length() + 1, selector.lastIndexOf(")")));
				o = selectColumn(index, o);
			}

			if (selector.startsWith(Input.class.getSimpleName())) {
				String name = Input.class.getSimpleName();
				int index = Integer.valueOf(selector.substring(name.length() + 1, selector.lastIndexOf(")")));
				o = selectElement(index, o);
			}
		}

		return o;
	}

	/**
	 * Returns null for a null type or when no frame matches; a sub type is read as the SUB literal
	 * followed by the frame index and compared against the screen's frames of type SUB.
	 */
	private EObject selectFrame(Screen screen, String type) {
		if (type == null) {
			return null;
		}
		if (FrameType.MAIN.getLiteral().equals(type)) {
			return screen.findMainFrame();
		}
		if (FrameType.TABLE_DETAIL.getLiteral().equals(type)) {
			return screen.findTableDetail();
		}
		if (type.startsWith(FrameType.SUB.getLiteral())) {
			int number = Integer.valueOf(type.substring(FrameType.SUB.getLiteral().length()));
			for (Frame sf : screen.getFrames()) {
				if (sf.getIndex() == number && sf.getFrameType() == FrameType.SUB) {
					return sf;
				}
			}
		}
		return null;
	}

	/**
	 * A table is addressed by its position among the elements of its parent.
	 */
	private EObject selectTable(int index, EObject parent) {
		return selectElement(index, parent);
	}

	private EObject selectColumn(int index, EObject parent) {
		return ((ElementContainer) parent).getElements().get(index);
	}

	/**
	 * NotebookPane is tested first because its children are reached through its own getElements
	 * rather than through ElementContainer.
	 */
	private EObject selectElement(int index, EObject parent) {
		if (parent instanceof NotebookPane) {
			return ((NotebookPane) parent).getElements().get(index);
		} else {
			return ((ElementContainer) parent).getElements().get(index);
		}
	}

	private EObject selectSplitPane(int index, EObject parent) {
		return ((SplitLayout) parent).getSplitPanes().get(index);
	}

	private EObject selectNotebookPane(int index, EObject parent) {
		return ((NotebookLayout) parent).getNotebookPanes().get(index);
	}

	/**
	 * A Frame holds its grid in its layout; any other parent must have the grid as its first
	 * element.
	 */
	private EObject selectGridLayout(EObject parent) {
		if (parent instanceof Frame) {
			return ((Frame) parent).getLayout();
		} else if (parent instanceof NotebookPane) {
			return ((NotebookPane) parent).getElements().get(0);
		} else {
			return ((ElementContainer) parent).getElements().get(0);
		}
	}

	/**
	 * Takes the first element, in line with the unindexed NotebookLayout segment.
	 */
	private EObject selectNotebookLayout(EObject parent) {
		return ((ElementContainer) parent).getElements().get(0);
	}

	private EObject selectSplitLayout(EObject parent) {
		if (parent instanceof NotebookPane) {
			return ((NotebookPane) parent).getElements().get(0);
		} else {
			return ((ElementContainer) parent).getElements().get(0);
		}
	}

	/**
	 * x is the column and y the row; the cells are searched in order, and null is returned when no
	 * cell has that position.
	 */
	private EObject selectCell(int x, int y, EObject parent) {
		List<Cell> cells = ((GridLayout) parent).getCells();

		for (Cell cell : cells) {
			if (cell.getColumn() == x && cell.getRow() == y) {
				return cell;
			}
		}

		return null;
	}
}

package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.Column;
import de.dalrivex.screen.model.core.ColumnGroup;
import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.ConnectedMessageElement;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.Frame;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.Groupline;
import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.core.Label;
import de.dalrivex.screen.model.core.NotebookPane;
import de.dalrivex.screen.model.core.SelectionList;
import de.dalrivex.screen.model.core.SubFrameButton;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.screen.MenuItem;
import de.dalrivex.screen.model.screen.Screen;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Updates and fixes the keys of textual element labels.
 *
 *
 */
public class MessageKeyFixer {

    public static enum FixingKind {

        USE_OLD,

        USE_NEW_LABEL,

        MAKE_UNIQUE,

        NOOP

    }

    private static final String PREFIX_NUMBER = "number";
    private static final String DASH_WORD = "dash";
    private static final String DASH_SYMBOL = "-";
    private static final String PLUS_WORD = "plus";
    private static final String PLUS_SYMBOL = "+";
    private static final String SLASH_WORD = "slash";
    private static final String SLASH_SYMBOL = "/";
    private static final String EQUAL_WORD = "equalsign";
    private static final String EQUAL_SYMBOL = "=";
    private static final String PERCENT_WORD = "percent";
    private static final String PERCENT_SYMBOL = "%";
    private static final String PLUSMINUS_WORD = "plusminus";
    private static final String PLUSMINUS_SYMBOL = "+/-";
    private static final String STAR_WORD = "star";
    private static final String STAR_SYMBOL = "*";

    private ConverterFactory converterFactory;

    public MessageKeyFixer(ConverterFactory converterFactory) {
        this.converterFactory = converterFactory;
    }

    protected ConverterFactory getConverterFactory() {
        return converterFactory;
    }

    /**
     * Prepares fixing the key of the given element. This method must be called
     * whenever an element has been created
     *
     * @param screen    the screen containing the element
     * @param element   the element being modified
     * @param converter key converter for Labels
     * @param visitor   key-related handler for the connected labels
     * @deprecated use {@link #fixMessage(Screen, EObject, LabelConverter, ILabelConverterVisitor, FixingKind)}
     */
    @Deprecated
    public void fixMessage(Screen screen, EObject element, LabelConverter converter, ILabelConverterVisitor visitor) {
        // Keeps the old behaviour by passing NOOP as the fixing kind.
        fixMessage(screen, element, converter, visitor, FixingKind.NOOP);
    }

    /**
     * Prepares fixing the key of the given element. This method must be called
     * whenever an element has been created
     *
     * @param screen     the screen containing the element
     * @param element    the element being modified
     * @param converter  key converter for Labels
     * @param visitor    key-related handler for the connected labels
     * @param fixingKind defines how existing keys should be fixed.
     */
    public void fixMessage(Screen screen, EObject element, LabelConverter converter, ILabelConverterVisitor visitor, FixingKind fixingKind) {
        // ConnectedElement is checked first, so an element that is also one of the later types
        // never reaches their branches; order matters here.
        if (element instanceof ConnectedElement) {
            ConnectedElement ce = (ConnectedElement) element;
            // The empty entry is dropped before conversion so the converter never builds a key for
            // a label without text.
            removeEmptyMessage(ce);
            converter.convertConnectedElement(ce, screen, visitor, fixingKind);
        } else if (element instanceof NotebookPane) {
            NotebookPane pane = (NotebookPane) element;
            String key = getConverterFactory().getKey(pane, screen);
            setKey(pane, key);
        } else if (element instanceof GridLayout) {
            GridLayout gl = (GridLayout) element;
            String key = getConverterFactory().getKey(gl, screen);
            setKey(gl, key);
        } else if (element instanceof MenuItem) {
            MenuItem item = (MenuItem) element;
            String key = getConverterFactory().getKey(item, screen);
            setKey(item, key);
        } else if (element instanceof SubFrameButton) {
            SubFrameButton button = (SubFrameButton) element;
            String key = getConverterFactory().getKey(button, screen);
            setKey(button, key);
        } else if (element instanceof SelectionList) {
            SelectionList selectionList = (SelectionList) element;
            String key = getConverterFactory().getKey(selectionList, screen);
            setKey(selectionList, key);
        } else if (element instanceof Frame) {
            Frame frame = (Frame) element;
            String key = getConverterFactory().getKey(frame, screen);
            setKey(frame, key);
        } else if (element instanceof ColumnGroup) {
            ColumnGroup cg = (ColumnGroup) element;
            String key = getConverterFactory().getKey(cg, screen);
            setKey(cg, key);
        } else if (element instanceof Groupline) {
            Groupline gp = (Groupline) element;
            String key = getConverterFactory().getKey(gp, screen);
            setKey(gp, key);
        } else if (element instanceof Column) {
            Column column = (Column) element;
            String key = getConverterFactory().getKey(column, screen);
            setKey(column, key);
        }
    }

    /**
     * Fixes the keys of textual element labels.
     *
     * @param screen the screen for which one or more messages must be converted
     * @deprecated use {@link #fixMessages(Screen, FixingKind)}
     */
    @Deprecated
    public void fixMessages(final Screen screen) {
        fixMessages(screen, FixingKind.NOOP);
    }

    /**
     * Fixes the keys of textual element labels.
     *
     * @param screen the screen for which one or more messages must be converted
     */
    public void fixMessages(final Screen screen, FixingKind fixingKind) {
        LabelConverter converter = new LabelConverter();
        ILabelConverterVisitor visitor = new KeyVisitor(getConverterFactory());
        // Two separate passes: all elements get their keys first, and only then are Label keys
        // rewritten, so labels see the final keys of the elements they belong to.
        TreeIterator<EObject> it = screen.eAllContents();
        while (it.hasNext()) {
            EObject element = it.next();
            fixMessage(screen, element, converter, visitor, fixingKind);
        }
        // A fresh iterator is needed because the first one is exhausted.
        it = screen.eAllContents();
        String name = getConverterFactory().getSchemaNamespace(screen);
        while (it.hasNext()) {
            EObject o = it.next();
            fixLabel(screen, name, o);
        }
    }

    /**
     * Rewrites the key of a Label that is outside the schema namespace; non-Label objects and
     * labels without a message entry are left alone.
     */
    protected void fixLabel(Screen screen, String name, EObject o) {
        if (o instanceof Label) {
            Label label = (Label) o;
            if (label.getLabel() == null) {
                return;
            }
            String oldKey = label.getLabel().getKey();
            // A label without a key yet is outside the namespace and gets a generated key.
            if (oldKey != null && oldKey.startsWith(name)) {
                // skip keys already in the schema namespace
                return;
            }
            String key = getConverterFactory().getKey(label, screen);
            String messageText = label.getLabel().getLabelValue();
            if (messageText != null) {
                // Single symbols get a word in place of the part after "$", so a label "-" ends as
                // prefix + "$dash".
                if (DASH_SYMBOL.equals(messageText)) {
                    label.getLabel().setKey(replaceCustom(key, DASH_WORD));
                    return;
                } else if (PLUS_SYMBOL.equals(messageText)) {
                    label.getLabel().setKey(replaceCustom(key, PLUS_WORD));
                    return;
                } else if (EQUAL_SYMBOL.equals(messageText)) {
                    label.getLabel().setKey(replaceCustom(key, EQUAL_WORD));
                    return;
                } else if (PERCENT_SYMBOL.equals(messageText)) {
                    label.getLabel().setKey(replaceCustom(key, PERCENT_WORD));
                    return;
                } else if (PLUSMINUS_SYMBOL.equals(messageText)) {
                    label.getLabel().setKey(replaceCustom(key, PLUSMINUS_WORD));
                    return;
                } else if (SLASH_SYMBOL.equals(messageText)) {
                    label.getLabel().setKey(replaceCustom(key, SLASH_WORD));
                    return;
                } else if (STAR_SYMBOL.equals(messageText)) {
                    label.getLabel().setKey(replaceCustom(key, STAR_WORD));
                    return;
                } else if (isNumber(messageText)) {
                    label.getLabel().setKey(replaceCustom(key, PREFIX_NUMBER + messageText));
                    return;
                } else {
                    // Ranges of two integers, e.g. "1-10", become prefix + "$number1dash10"; any
                    // other text falls through to the generated key.
                    String possibleRange = replaceRange(key, messageText);
                    if (possibleRange != null) {
                        label.getLabel().setKey(possibleRange);
                        return;
                    }
                }
            }
            label.getLabel().setKey(key);
        }
    }

    /**
     * Prepares fixing the key of the given element. This method must be called
     * whenever an element has been created
     *
     * @param screen     the screen containing the element
     * @param element    the element being modified
     * @param fixingKind defines how existing keys should be fixed.
     */
    public void fixMessage(Screen screen, Element element, FixingKind fixingKind) {
        LabelConverter converter = new LabelConverter();
        ILabelConverterVisitor visitor = new KeyVisitor(getConverterFactory());
        fixMessage(screen, element, converter, visitor, fixingKind);
        String name = getConverterFactory().getSchemaNamespace(screen);
        fixLabel(screen, name, element);
    }

    private String replaceRange(String key, String messageText) {
        // Splits at the first dash only, so "-5-7" gives an empty start, which is not a number,
        // and the result is null.
        int dashIndex = messageText.indexOf(DASH_SYMBOL);
        if (dashIndex == -1) {
            return null;
        }
        String start = messageText.substring(0, dashIndex);
        if (!isNumber(start)) {
            return null;
        }
        String end = messageText.substring(dashIndex + 1);
        if (!isNumber(end)) {
            return null;
        }
        return replaceCustom(key, PREFIX_NUMBER + start + DASH_WORD + end);
    }

    /**
     * Accepts only values in int range with an optional sign; longer digit strings such as
     * "99999999999" count as non-numbers.
     */
    private boolean isNumber(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Keeps everything up to the first "$" and replaces the rest; a key without "$" makes indexOf
     * return -1 and substring throw.
     */
    private String replaceCustom(String key, String custom) {
        String prefix = key.substring(0, key.indexOf("$"));
        return prefix + "$" + custom;
    }

    /**
     * Elements without a message entry are skipped rather than given an empty one.
     */
    private void setKey(HasMessage messageElement, String key) {
        if (messageElement.getLabel() == null) {
            return;
        }
        messageElement.getLabel().setKey(key);
    }

    /**
     * Avoids empty message entries when the element's text is empty
     */
    private void removeEmptyMessage(ConnectedElement ce) {
        // Only message-carrying connected elements can hold an empty entry.
        if (!(ce instanceof ConnectedMessageElement)) {
            return;
        }
        ConnectedMessageElement cme = (ConnectedMessageElement) ce;
        if (cme.getLabel() == null) {
            return;
        }
        MessageEntry me = cme.getLabel();
        EMap<String, String> map = me.getValue();
        boolean hasText = false;
        // The label is kept if at least one language has non-empty text; an empty map counts as no
        // text.
        for (String key : map.keySet()) {
            String text = map.get(key);
            if (text != null && !text.isEmpty()) {
                hasText = true;
                break;
            }
        }
        if (!hasText) {
            cme.setLabel(null);
        }
    }


}

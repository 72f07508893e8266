package de.dalrivex.screen.model.core;

/**
 * A frame of a screen: the main frame, the table detail or a numbered sub frame. Its first element
 * is its layout.
 */
public interface Frame extends Element, HasMessage, ElementContainer {

	default FrameType getFrameType() {
		return (FrameType) eGet(eClass().getEStructuralFeature("frameType"));
	}

	default void setFrameType(FrameType value) {
		eSet(eClass().getEStructuralFeature("frameType"), value);
	}

	/**
	 * Numbers the sub frames of a screen.
	 */
	default int getIndex() {
		// Stored as an int, so a frame that is not a sub frame still reports a number.
		return (Integer) eGet(eClass().getEStructuralFeature("index"));
	}

	default void setIndex(int value) {
		eSet(eClass().getEStructuralFeature("index"), value);
	}

	/**
	 * @return the first element, or null if the frame is empty
	 */
	default Element getLayout() {
		// Returns any first element, whatever its type. Null only when the frame has no elements.
		return getElements().isEmpty() ? null : getElements().get(0);
	}
}

/*
 * Typed accessors for a screen, each reading or writing one feature through EMF's reflective eGet
 * and eSet with the feature looked up by name on the object's EClass, plus lookups of a frame by
 * its type. The names used here must match the features that ScreenPackageImpl creates for the
 * Screen class.
 */
package de.dalrivex.screen.model.screen;

import de.dalrivex.screen.model.core.Frame;
import de.dalrivex.screen.model.core.FrameType;
import de.dalrivex.screen.model.messages.Language;
import de.dalrivex.screen.model.messages.Messages;
import de.dalrivex.screen.model.schema.Variables;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A screen: its frames, its message table, its schema and its language.
 */
public interface Screen extends EObject {

	@SuppressWarnings("unchecked")
	default EList<Frame> getFrames() {
		// The cast is unchecked because eGet returns Object.
		return (EList<Frame>) eGet(eClass().getEStructuralFeature("frames"));
	}

	default Messages getMessages() {
		return (Messages) eGet(eClass().getEStructuralFeature("messages"));
	}

	default void setMessages(Messages value) {
		eSet(eClass().getEStructuralFeature("messages"), value);
	}

	default Variables getVariables() {
		return (Variables) eGet(eClass().getEStructuralFeature("variables"));
	}

	default void setVariables(Variables value) {
		eSet(eClass().getEStructuralFeature("variables"), value);
	}

	default Language getLanguage() {
		return (Language) eGet(eClass().getEStructuralFeature("language"));
	}

	default void setLanguage(Language value) {
		eSet(eClass().getEStructuralFeature("language"), value);
	}

	/**
	 * @return the main frame, or null
	 */
	default Frame findMainFrame() {
		return findFrame(FrameType.MAIN);
	}

	/**
	 * @return the table detail frame, or null
	 */
	default Frame findTableDetail() {
		return findFrame(FrameType.TABLE_DETAIL);
	}

	/**
	 * Returns the first frame of the given type in list order, so a later frame of the same type
	 * is never found; an empty list or no match gives null.
	 */
	private Frame findFrame(FrameType frameType) {
		for (Frame frame : getFrames()) {
			if (frame.getFrameType() == frameType) {
				return frame;
			}
		}
		return null;
	}
}

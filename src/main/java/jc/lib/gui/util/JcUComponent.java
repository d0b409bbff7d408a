/*
 * Finds components of a type in a container tree and gives a set of components one common width.
 */
package jc.lib.gui.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;

import jc.lib.gui.enums.JcEAxis;
import jc.lib.gui.enums.JcEDimendionSelector;
import jc.lib.math.enums.JcEExtremumSelector;

public class JcUComponent {

	/**
	 * A depth-first search; a matching container is added before the matches inside it, since both
	 * checks run on every child.
	 */
	public static <T> ArrayList<T> getChildren(final Container pContainer, final Class<T> pClass, final boolean pRecursive) {
		final ArrayList<T> ret = new ArrayList<>();
		for (final Component c : pContainer.getComponents()) {
			if (pClass.isInstance(c)) ret.add(pClass.cast(c));
			// Without pRecursive, only direct children are searched.
			if (pRecursive && c instanceof Container) ret.addAll(getChildren((Container) c, pClass, true));
		}
		return ret;
	}

	/**
	 * Gives every component the largest preferred width as its minimum, preferred and maximum
	 * width; each keeps its own preferred height.
	 */
	public static void setSizesByMinMax(final Collection<? extends Component> pComponents, final JcEExtremumSelector pExtremum, final JcEAxis pAxis, final JcEDimendionSelector pDimensions) {
		int width = 0;
		for (final Component c : pComponents) {
			width = Math.max(width, c.getPreferredSize().width);
		}
		for (final Component c : pComponents) {
			// Each component's preferred height is read again here, before its preferred size is
			// replaced.
			final Dimension d = new Dimension(width, c.getPreferredSize().height);
			c.setMinimumSize(d);
			c.setPreferredSize(d);
			c.setMaximumSize(d);
		}
	}

}

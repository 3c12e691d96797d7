package obribex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;

/**
 * Test helper: finds the windows, buttons and private fields the programs build, so tests click
 * the real buttons.
 */
public class SwingLookup {
	/** The newest shown window of the given type, or null. */
	public static <T extends Window> T shown(Class<T> type) {
		Window[] windows = Window.getWindows();
		for (int i = windows.length - 1; i >= 0; i--) {
			if (type.isInstance(windows[i]) && windows[i].isShowing()) {
				return type.cast(windows[i]);
			}
		}
		return null;
	}

	/** The first button below c whose text is the given text, or null. */
	public static AbstractButton button(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton found = button((Container) child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The first component below c of the given type, or null. */
	public static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	public static void disposeAll() {
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}
}

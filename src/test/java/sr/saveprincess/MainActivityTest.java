/*
 * Checks that a freshly started game shows view 0 on an 800x480 screen, the size the other tests'
 * tap coordinates assume.
 */
package sr.saveprincess;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainActivityTest extends GameTestBase {

	@Test
	public void startsOnTheMainMenu() {
		assertEquals(0, view.view_current);
		assertEquals(800f, MainActivity.screenW, 0);
		assertEquals(480f, MainActivity.screenH, 0);
	}
}

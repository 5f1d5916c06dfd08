/*
 * Runs a real three-round battle of nexus.Two against sample.SittingDuck on an 800 by 600 field,
 * then checks that Two ranks first and did bullet damage.
 */
package nexus;

import static org.junit.Assert.*;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;

// A real battle with the jar that mvn package put into target/robocode/robots.
public class TwoIT {
    /**
     * Filled by the listener when the battle ends; runBattle is called with waiting turned on, so
     * it is set before the asserts read it.
     */
    BattleResults[] results;

    @Test
    public void fightsAndHitsSittingDuck() {
        RobocodeEngine engine = new RobocodeEngine();
        engine.addBattleListener(new BattleAdaptor() {
            public void onBattleCompleted(BattleCompletedEvent e) {
                results = e.getSortedResults();
            }
        });
        RobotSpecification[] robots = engine.getLocalRepository("nexus.Two,sample.SittingDuck");
        assertEquals("nexus.Two", robots[0].getClassName());
        engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(800, 600), robots), true);
        engine.close();
        assertEquals("nexus.Two", results[0].getTeamLeaderName());
        assertTrue(results[0].getBulletDamage() > 0);
    }
}

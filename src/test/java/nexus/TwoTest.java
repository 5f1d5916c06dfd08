/*
 * Tests Two's event handlers on a mocked peer with fixed headings, checking the turn and move
 * commands each handler sends to the peer.
 */
package nexus;

import static java.lang.Math.toRadians;
import static org.junit.Assert.assertEquals;
import static org.mockito.AdditionalMatchers.eq;
import static org.mockito.Mockito.*;

import org.junit.Test;

import robocode.*;
import robocode.robotinterfaces.IBasicEvents;
import robocode.robotinterfaces.peer.IAdvancedRobotPeer;

// Drives Two's handlers as Robocode does, through IBasicEvents, on a mock peer:
// body heading 300, gun heading 10 (degrees).
public class TwoTest {
    final IAdvancedRobotPeer peer = mock(IAdvancedRobotPeer.class);
    /**
     * Must stay after peer: fields initialize in order, and robot() stubs the peer before Two is
     * attached to it.
     */
    final IBasicEvents robot = robot();

    IBasicEvents robot() {
        when(peer.getBodyHeading()).thenReturn(toRadians(300));
        when(peer.getGunHeading()).thenReturn(toRadians(10));
        Two two = new Two();
        two.setPeer(peer);
        return two;
    }

    static double deg(double degrees) {
        // Registers a Mockito matcher that allows 1e-9 radians of error; the value returned is
        // only a placeholder for the matcher.
        return eq(toRadians(degrees), 1e-9);
    }

    @Test
    public void normalizeFoldsIntoHalfCircle() {
        Two two = new Two();
        // 190 minus 360 gives -170, and -550 plus 720 gives 170, both inside the half circle.
        assertEquals(-170, two.normalize(190), 0);
        assertEquals(170, two.normalize(-550), 0);
        assertEquals(100, two.normalize(100), 0);
    }

    @Test
    public void scannedRobotTurnsGunTowardEnemy() {
        robot.onScannedRobot(new ScannedRobotEvent("enemy", 100, toRadians(30), 200, 0, 0));
        // 320 folds to -40.
        verify(peer).setTurnGun(deg(-40)); // 300 - 10 + 30
    }

    @Test
    public void hitWallTurnsRadarFromHeadingsAndBearing() {
        robot.onHitWall(new HitWallEvent(toRadians(30)));
        verify(peer).setTurnRadar(deg(-40)); // 300 - 10 + 30
    }

    @Test
    public void bulletHitBacksOffByGunHeading() {
        robot.onBulletHit(new BulletHitEvent("enemy", 50, null));
        // With a gun heading of 10 degrees, the test expects five moves of -10.
        verify(peer, times(5)).setMove(-10);
    }

    @Test
    public void hitByBulletTurnsUninterruptibly() {
        robot.onHitByBullet(new HitByBulletEvent(toRadians(30), null));
        verify(peer).setInterruptible(false);
        // -282 plus 360 gives 78 degrees.
        verify(peer).setTurnBody(deg(78)); // normalize(-282)
    }

    @Test
    public void bulletHitBulletTurnsRadarByConstant() {
        robot.onBulletHitBullet(new BulletHitBulletEvent(null, null));
        // 986 minus 1080 gives -94.
        verify(peer).setTurnRadar(deg(-94)); // normalize(986)
    }
}

/*
 * Drives a Robocode AdvancedRobot whose movement, gun and radar commands come from shared double
 * fields that are repeatedly remixed with wrapped arithmetic. run frees the gun and radar from the
 * body's turning, then loops forever, queuing set commands and committing them with execute. Event
 * handlers for scans, wall hits and bullet events overwrite the same fields with sensor readings
 * and randomly scaled values. The helpers keep derived values inside a span by taking a remainder,
 * and normalize folds angles into [-180, 180] before most turn commands.
 */
package nexus;

import java.awt.Color;

import robocode.AdvancedRobot;
import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.HitByBulletEvent;
import robocode.HitWallEvent;
import robocode.ScannedRobotEvent;

public class Two extends AdvancedRobot
{
    // Remainder of a over the span b + c
    private double modulo(double a, double b, double c) {
        // Java's % keeps the dividend's sign, so with b = 1440 and c = -720 the span is 720 and
        // results lie strictly between -720 and 720: 1000 gives 280 and -1000 gives -280.
        return a % (b + c);
    }
    private double multiplyMod(double a, double b, double c, double d) {
        return modulo(a * b, c, d);
    }
    private double addMod(double a, double b, double c, double d) {
        return modulo(a + b, c, d);
    }
    private double subtractMod(double a, double b, double c, double d) {
        return modulo(a - b, c, d);
    }
    // Division by zero yields the fixed value 99999 before the remainder is taken
    private double divideMod(double a, double b, double c, double d) {
        // With b = 0 and a span of 720 the result is 99999 % 720 = 639.
        if (b==0) a=99999; else a /= b;
        return modulo(a, c, d);
    }
    /**
     * Shifts by whole turns until the angle is within [-180, 180]; the bounds are inclusive, so
     * 180 and -180 pass unchanged, while 986 becomes 626, then 266, then -94.
     */
    double normalize(double bearing)
    {
      while (bearing >  180) bearing -= 360;
      while (bearing < -180) bearing += 360;
      return bearing;
    }




	/**
	 * Shared state read and written by run and the event handlers; the starting values matter only
	 * until readings and mixes replace them.
	 */
	double valueA = -282;double valueB = -90;double valueC = -365;double valueD = -264;double small = -26;
	double heading = -167;
	double gunHeading = -43;
	double bearing = -98;
	double distance = -158;
	double enemyAngle = -136;
	double constant = 986;
  public void run() {
	// Lets the gun and radar turn independently of the body, and the radar independently of the
	// gun, so the separate turn commands below do not add up.
	this.setAdjustGunForRobotTurn(true);
	this.setAdjustRadarForRobotTurn(true);
	this.setAdjustRadarForGunTurn(true);
	// Color(int) takes the low 24 bits of each value as packed RGB.
	this.setColors(new Color((int)(heading)), new Color((int)(gunHeading)), new Color((int)(bearing)));
	while(true)
	{heading = this.getHeading();
	gunHeading = this.getGunHeading();
	this.setFire((valueD/4));
	this.setTurnRadarRight(this.normalize(heading));
	valueA = divideMod(small, valueD, 1440, -720);
	this.setTurnRight(this.normalize(constant));
	if(small <= distance)
	{
	this.setTurnRight(this.normalize(bearing));
	valueA = subtractMod(valueC, distance, 1440, -720);
	for(int i = 0; i <= 3; i++)
	{
		small = divideMod(valueA, gunHeading, 180, -90);
	}
	}
	valueA = divideMod(valueB, valueD, 1440, -720);
	valueC = multiplyMod(bearing, valueA, 1440, -720);
	valueA = addMod(constant, valueC, 1440, -720);
	valueD = multiplyMod(constant, gunHeading, 1440, -720);
	for(int i = 0; i <= 1; i++)
	{
	valueC = multiplyMod(enemyAngle, gunHeading, 1440, -720);
	}
	valueB = addMod(constant, distance, 1440, -720);
	// The one execute per loop pass commits all pending set commands, ends the turn and lets
	// Robocode deliver events, so the handlers' field writes are visible from here on.
	this.execute();
	valueA = subtractMod(bearing, valueA, 1440, -720);
	this.setAhead(valueA);
	// A repeated set call within a turn replaces the pending command, so these five passes amount
	// to the last one at the next execute.
	for(int i = 0; i <= 4; i++)
	{
	this.setFire(gunHeading/4);
	this.setTurnRadarRight(this.normalize(valueA));
	small = subtractMod(distance, valueD, 180, -90);
	}
	valueB = divideMod(valueD, valueB, 1440, -720);
	this.setTurnRight(this.normalize(valueC));
	}
	}
	public void onScannedRobot(ScannedRobotEvent e) {
		heading = this.getHeading();
		gunHeading = this.getGunHeading();
		bearing = e.getBearing();
		distance = e.getDistance();
		// The absolute enemy bearing is heading plus bearing; subtracting the gun heading gives
		// the gun turn that points at the enemy, as used by the gun command below.
		enemyAngle = this.getHeading()-this.getGunHeading()+e.getBearing();
		this.setAhead(valueA);
		small = addMod(valueA, gunHeading, 180, -90);
		this.setTurnRight(this.normalize(valueC));
		valueA = addMod(heading, gunHeading, 1440, -720);
		// Math.random() lies in [0, 1), so the product falls between zero and enemyAngle before
		// wrapping.
		valueA = modulo(Math.random()*enemyAngle, 1440, -720);
		small = addMod(enemyAngle, heading, 180, -90);
		this.setTurnRight(this.normalize(enemyAngle));
		valueA = modulo(Math.random()*valueC, 1440, -720);
		valueC = divideMod(gunHeading, heading, 1440, -720);
		this.setAhead(-heading);
		this.setTurnGunRight(this.normalize(enemyAngle));
		if(small<=valueA)
		{
		this.setTurnRadarRight(this.normalize(valueA));
		valueC = modulo(Math.random()*valueB, 1440, -720);
		}
		valueD = modulo(Math.random()*constant, 1440, -720);
		valueC = divideMod(bearing, gunHeading, 1440, -720);
		for(int i = 0; i <= 0; i++)
		{
		for(int j = 0; j <= 1; j++)
		{
		}
		valueD = multiplyMod(constant, heading, 1440, -720);
		}
		this.setTurnRight(this.normalize(distance));
		valueA = subtractMod(constant, enemyAngle, 1440, -720);
	}
	public void onHitWall(HitWallEvent e) {
		// distance receives the wall's bearing here, and bearing becomes that bearing measured
		// from the gun.
		distance = e.getBearing();
		heading = this.getHeading();
		gunHeading = this.getGunHeading();
		bearing = this.getHeading()-this.getGunHeading()+e.getBearing();
		this.setTurnRadarRight(this.normalize(valueD));
	this.setTurnRight(this.normalize(valueA));
	small = multiplyMod(small, gunHeading, 180, -90);
	valueB = divideMod(gunHeading, valueC, 1440, -720);
	valueB = subtractMod(gunHeading, gunHeading, 1440, -720);
	valueC = divideMod(heading, small, 1440, -720);
	this.setTurnRight(this.normalize(distance));
	this.setAhead(-gunHeading);
	// Doubles then wraps: 500 becomes 1000 % 720 = 280.
	valueD = addMod(valueD, valueD, 1440, -720);
	this.setTurnRadarRight(this.normalize(bearing));
	}
	public void onBulletHit(BulletHitEvent e) {
		heading = this.getHeading();
		gunHeading = this.getGunHeading();
	valueB = addMod(valueA, distance, 1440, -720);
	this.setTurnRight(this.normalize(distance));
	small = modulo(Math.random()*valueA, 180, -90);
	for(int i = 0; i <= 1; i++)
	{
	// The first execute commits the body turn queued above; each call ends a turn.
	this.execute();
	}
	for(int i = 0; i <= 4; i++)
	{
	valueC = divideMod(heading, valueA, 1440, -720);
	for(int j = 0; j <= 0; j++)
	{
	}
	this.setAhead(-gunHeading);
	}
	valueD = modulo(Math.random()*valueC, 1440, -720);
	}
	public void onHitByBullet(HitByBulletEvent e) {
		// As in onHitWall, distance holds the bullet's bearing; it later divides small, so a zero
		// bearing takes the 639 path.
		distance = e.getBearing();
	heading = this.getHeading();
	gunHeading = this.getGunHeading();
	bearing = this.getHeading()-this.getGunHeading()+e.getBearing();
	valueC = multiplyMod(distance, small, 1440, -720);
	for(int i = 0; i <= 1; i++)
	{
	valueC = addMod(constant, valueC, 1440, -720);
	small = addMod(valueB, constant, 180, -90);
	this.execute();
	}
	this.setInterruptible(false);
	this.setTurnRight(this.normalize(valueA));
	this.execute();
	for(int i = 0; i <= 1; i++)
	{
		valueB = divideMod(small, distance, 1440, -720);
	}
	}
	public void onBulletHitBullet(BulletHitBulletEvent e) {
		heading = this.getHeading();
		gunHeading = this.getGunHeading();
	// Two gun turns are queued; the second replaces the first before any execute.
	this.setTurnGunRight(this.normalize(valueC));
	this.setAhead(-small);
	valueD = addMod(constant, valueC, 1440, -720);
	this.setTurnGunRight(this.normalize(small));
	this.setTurnRadarRight(this.normalize(constant));
	valueC = modulo(Math.random()*valueC, 1440, -720);
	valueA = divideMod(gunHeading, valueC, 1440, -720);
	}
}

package me.torbefen.arsMagica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import standin.Console;

/** The plug-in as the stand-in server loads it: players type the README's console lines. */
public class ArsMagicaTest {
	private Console console;
	private List<String> log;

	@Before
	public void start() throws Exception {
		// A null stream keeps log lines only in the server's list, so tests read them there and
		// print nothing.
		console = new Console(null);
		// Reads plugin.yml from the test class path, registers its commands and enables the main
		// class; no spell command exists before this.
		console.server.loadPlugin(getClass().getClassLoader());
		// The live list, not a copy, so later lines show up in every assertion below.
		log = console.server.getLog();
	}

	private void run(String... lines) {
		for (String line : lines) {
			console.run(line);
		}
	}

	/** Ops join with a full pool: the pool is kept by name across servers. */
	private void join(String... names) {
		for (String name : names) {
			// "op" grants "*", which passes every permission check, and only then does the join
			// event run.
			run("op " + name, "join " + name);
			ManaManager.setManaRemaining(player(name), 1000);
		}
	}

	private Player player(String name) {
		return console.server.getPlayer(name);
	}

	private int count(String line) {
		return Collections.frequency(log, line);
	}

	private void assertLogged(String line) {
		assertTrue(line + " not in " + log, log.contains(line));
	}

	/**
	 * Comparing one joined string shows all three coordinates in a failure message; whole numbers
	 * print as "0.0".
	 */
	private void assertAt(String name, double x, double y, double z) {
		Location loc = player(name).getLocation();
		assertEquals(x + " " + y + " " + z, loc.getX() + " " + loc.getY() + " " + loc.getZ());
	}

	@Test
	public void fireSpellsSpawnTwoBlocksAheadOfTheEyes() {
		join("Steve");
		run("Steve /firebolt", "Steve /fireball", "Steve /fireburst");
		assertEquals(1, count("SmallFireball spawned at world 0.0 65.6 2.0"));
		// Firebolt spawns the one SmallFireball, so fireball and fireburst together must spawn
		// four Fireballs.
		assertEquals(4, count("Fireball spawned at world 0.0 65.6 2.0"));
		// No usage line means the fireball executor returned true.
		assertFalse(log.contains("Steve <- Usage: /fireball"));
	}

	@Test
	public void blindBlindsTheNamedPlayerOrTheCaster() {
		join("Steve", "Bob");
		// The named target gets 600 ticks, while the bare command blinds the caster for 100.
		run("Steve /blind Bob", "Steve /blind");
		assertLogged("Bob gets BLINDNESS for 600 ticks");
		assertLogged("Steve gets BLINDNESS for 100 ticks");
	}

	@Test
	public void blindingraysBlindsOnlyThePlayersWithinThreeBlocks() {
		join("Steve", "Near", "Far");
		// Near stands 2 blocks from Steve and Far stands 5, so only Near is inside the 3-block
		// reach.
		run("move Near world 0 64 2 0 0", "move Far world 0 64 5 0 0", "Steve /blindingrays");
		assertLogged("Near gets BLINDNESS for 600 ticks");
		assertTrue(player("Far").getActivePotionEffects().isEmpty());
		assertTrue(player("Steve").getActivePotionEffects().isEmpty());
	}

	@Test
	public void vanishHidesTheCasterWithLightning() {
		join("Steve", "Bob");
		run("Steve /vanish");
		assertFalse(player("Bob").canSee(player("Steve")));
		assertLogged("lightning at world 0.0 64.0 0.0");
	}

	@Test
	public void healAndPrayRestoreTheCaster() {
		join("Steve");
		// Each pass first sets low health and food and a burn, so the second spell is tested from
		// the same damaged state.
		for (String spell : new String[] { "heal", "pray" }) {
			player("Steve").setHealth(4);
			player("Steve").setFoodLevel(3);
			player("Steve").setFireTicks(80);
			run("Steve /" + spell);
			assertEquals(20, player("Steve").getHealth(), 0);
			assertEquals(20, player("Steve").getFoodLevel());
			assertEquals(0, player("Steve").getFireTicks());
		}
	}

	@Test
	public void healotherHealsTheNamedPlayerAndNeedsOneName() {
		join("Steve", "Bob");
		player("Bob").setHealth(3);
		run("Steve /healother Bob", "Steve /healother");
		assertEquals(20, player("Bob").getHealth(), 0);
		assertLogged("Bob <- You've been healed by: Steve");
		assertLogged("Steve <- You failed to heal");
		// The two casts together spend 75 of the 1000 mana.
		assertEquals(925, ManaManager.getManaRemaining(player("Steve")));
	}

	@Test
	public void manacheckTellsThePoolLessWhatWasCast() {
		join("Steve");
		run("Steve /fireball", "Steve /blink", "Steve /manacheck");
		// 1000 - 875 = 125, and fireball costs 100 (see the permission test), so blink costs 25.
		assertLogged("Steve <- your mana is: 875");
	}

	@Test
	public void castingWithTooLittleManaFails() {
		join("Steve");
		// A pool exactly equal to fireball's cost of 100 is still refused.
		ManaManager.setManaRemaining(player("Steve"), 100);
		run("Steve /fireball");
		assertLogged("Steve <- Not enough Mana!");
		assertEquals(0, count("Fireball spawned at world 0.0 65.6 2.0"));
	}

	@Test
	public void spellsNeedTheirPermissionNode() {
		run("join Ann");
		ManaManager.setManaRemaining(player("Ann"), 1000);
		// The refused cast spends nothing: one granted fireball leaves 1000 - 100 = 900.
		run("Ann /fireball", "perm Ann ArsMagica.perm.fireball", "Ann /fireball");
		assertEquals(1, count("Ann <- Not enough perms"));
		assertEquals(1, count("Fireball spawned at world 0.0 65.6 2.0"));
		assertEquals(900, ManaManager.getManaRemaining(player("Ann")));
	}

	@Test
	public void blinkMovesThreeBlocksByYaw() {
		join("Steve");
		run("Steve /blink");
		assertAt("Steve", 0, 64, 3);
		// Yaw 120 lies between the -x and -z facings, and the expected spot moves 3 along both
		// axes rather than along a unit circle.
		run("move Steve world 0 64 0 120 0", "Steve /blink");
		assertAt("Steve", -3, 64, -3);
		run("move Steve world 0 64 0 -90 0", "Steve /blink");
		assertAt("Steve", 3, 64, 0);
	}

	@Test
	public void setclassChangesTheCasterOrTheNamedPlayer() {
		join("Steve", "Bob");
		run("Steve /setclass Werewolf", "Steve /setclass Vampire Bob", "Steve /setclass Wizard");
		assertEquals("Werewolf", ClassManager.getPlayerClass(player("Steve")));
		assertEquals("Vampire", ClassManager.getPlayerClass(player("Bob")));
		assertLogged("Steve <- that is not a class");
		// Ann holds only the Vampire turning node, so Werewolf is refused and Vampire is accepted.
		run("join Ann", "perm Ann AM.Class.CanTurn.Vampire", "Ann /setclass Werewolf", "Ann /setclass Vampire");
		assertEquals("Vampire", ClassManager.getPlayerClass(player("Ann")));
	}

	@Test
	public void shadowstepGoesBesideTheNamedPlayer() {
		join("Steve", "Bob");
		// Bob at z 5 faces +z at yaw 0, so one block behind him is z 4.
		run("move Bob world 0 64 5 0 0", "Steve /shadowstep Bob");
		assertAt("Steve", 0, 64, 4);
		// Facing +x at yaw -90 puts the spot at x -1; the pitch of -30 leaves y at 64.
		run("move Bob world 0 64 5 -90 -30", "Steve /shadowstep Bob");
		assertAt("Steve", -1, 64, 5);
		run("Steve /shadowstep Nobody");
		assertAt("Steve", -1, 64, 5);
		// The two steps and the failed one to "Nobody" leave 400 of 1000.
		assertEquals(400, ManaManager.getManaRemaining(player("Steve")));
	}

	@Test
	public void shadowstepAloneGoesBesideAnEntityInSight() {
		join("Steve", "Bob", "Cat");
		run("move Bob world 0 64 5 0 0", "move Cat world 5 64 0 0 0", "Steve /shadowstep");
		assertAt("Steve", 0, 64, 4);
		// The blocks at y 65 lie on Steve's eye line (y 65.62) toward both Bob at z 5 and Cat at z
		// -5, so no entity is in sight.
		run("move Steve world 0 64 0 0 0", "move Cat world 0 64 -5 0 0", "block world 0 65 2 1", "block world 0 65 -2 1", "Steve /shadowstep");
		assertEquals(1, count("Steve <- you aint be looking at an entity"));
		assertAt("Steve", 0, 64, 0);
		// Both shadowstep casts together spend 300.
		assertEquals(700, ManaManager.getManaRemaining(player("Steve")));
	}

	@Test
	public void joiningMakesAHumanWithLevelOneMana() {
		join("Steve");
		assertEquals("Human", ClassManager.getPlayerClass(player("Steve")));
		assertEquals(1, (int) ManaManager.PlayersLevel.get(player("Steve")));
		assertEquals(100, (int) ManaManager.PlayersMana.get(player("Steve")));
		// Guest joins without op, and the move, click and hit must not make any handler throw: a
		// throwing handler logs "Could not pass event".
		run("join Guest", "move Guest world 0 64 1 0 0", "click Guest 0 64 2", "hit Guest Steve");
		assertFalse(ClassManager.doesPlayerHaveClass(player("Guest")));
		assertFalse(log.toString().contains("Could not pass event"));
	}

	@Test
	public void movingRestoresManaAndSpeedsAWerewolfByDay() {
		join("Steve");
		ManaManager.PlayersMana.put(player("Steve"), 0);
		// Mana drained to 0 comes back to 100 on moving; the werewolf gets SPEED at time 1000 but
		// not at 20000.
		run("Steve /setclass Werewolf", "time 1000", "move Steve world 0 64 1 0 0", "time 20000", "move Steve world 0 64 2 0 0");
		assertEquals(100, (int) ManaManager.PlayersMana.get(player("Steve")));
		assertEquals(1, count("Steve gets SPEED for 2 ticks"));
	}

	@Test
	public void aHaflingWhoKillsAPlayerBecomesAVampire() {
		join("Steve", "Bob");
		// "die Bob Steve" sets Steve as Bob's killer before the death event.
		run("Steve /setclass Halfling", "die Bob Steve");
		assertEquals("Vampire", ClassManager.getPlayerClass(player("Steve")));
	}

	@Test
	public void dyingInNetherLavaInLeatherMakesADemon() {
		join("Steve");
		run("block nether 0 64 0 10", "move Steve nether 0 64 0 0 0");
		// a worn leather set
		player("Steve").getInventory().setArmorContents(new ItemStack[] { new ItemStack(301, 1, (short) 9), new ItemStack(300, 1, (short) 9), new ItemStack(299, 1, (short) 9), new ItemStack(298, 1, (short) 9) });
		// The change may take several deaths, so the loop stops at the first Demon or after 100
		// tries.
		for (int i = 0; i < 100 && !"Demon".equals(ClassManager.getPlayerClass(player("Steve"))); i++) {
			run("die Steve");
		}
		assertEquals("Demon", ClassManager.getPlayerClass(player("Steve")));
	}

	@Test
	public void anAngryWolfsBiteByDayMakesAWerewolf() {
		join("Steve");
		for (int i = 0; i < 300 && ClassManager.isPlayerHuman(player("Steve")); i++) {
			run("bite Steve");
		}
		assertEquals("Werewolf", ClassManager.getPlayerClass(player("Steve")));
	}

	@Test
	public void aVampiresHitMakesAHafling() {
		join("Drac", "Bob");
		// a human's hit never makes a werewolf
		for (int i = 0; i < 200; i++) {
			run("hit Drac Bob");
		}
		assertEquals("Human", ClassManager.getPlayerClass(player("Bob")));
		run("Drac /setclass Vampire", "time 20000");
		for (int i = 0; i < 1000 && !"Hafling".equals(ClassManager.getPlayerClass(player("Bob"))); i++) {
			// Bob is reset to Human before each hit, so only a converting hit ends the loop.
			run("Drac /setclass Human Bob", "hit Drac Bob");
		}
		assertEquals("Hafling", ClassManager.getPlayerClass(player("Bob")));
	}

	@Test
	public void aRoseOnGoldIsTakenAndTurnsOrFails() {
		boolean turned = false, failed = false;
		// Each try uses a new player, because a turned one cannot try again; the loop ends once
		// both outcomes have been seen.
		for (int i = 0; i < 200 && !(turned && failed); i++) {
			String name = "Rose" + i;
			join(name);
			run("block world 0 64 2 41", "hold " + name + " 38", "click " + name + " 0 64 2");
			// The held item is taken whether the turn succeeds or fails.
			assertEquals(0, player(name).getInventory().getItemInHand().getTypeId());
			turned |= !ClassManager.isPlayerHuman(player(name));
			failed |= log.contains(name + " <- You failed to become a vampire");
		}
		assertTrue(turned && failed);
	}
}

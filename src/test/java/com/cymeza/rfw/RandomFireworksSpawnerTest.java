/*
 * Drives the plugin through a Server built over a temporary folder by feeding it command lines,
 * then checks the printed output and the config file. Setting the server to null makes the next
 * run build a new one over the same folder, and the tests use that as a restart.
 */
package com.cymeza.rfw;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RandomFireworksSpawnerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private Path config;

	private String run(String lines) {
		if (server == null) {
			// The server is built on first use and kept for the rest of the test until the field
			// is cleared.
			server = new Server(folder.getRoot(), "Alice", "Bob", "guest");
			config = folder.getRoot().toPath().resolve("RandomFireworksSpawner/config.yml");
		}
		var out = new ByteArrayOutputStream();
		// Each run gets a new buffer, so the returned text holds only that run's output.
		System.setOut(new PrintStream(out));
		server.run(new StringReader(lines));
		return out.toString();
	}

	@Test
	public void enableAndDisableKeepTheListAcrossARestart() throws IOException {
		String out = run("Alice rfw enable\nAlice rfw e\nconsole rfw e Bob\nconsole rfw e Carol\nguest rfw enable\nconsole rfw enable\nAlice randomfireworksspawner x");
		assertTrue(out.matches("\\[Alice] .aRandomFireworksSpawner has been enabled for .3Alice\n(?s).*rfw.use\n\\[console] Please provide a name\n\\[Alice] Usage: /randomfireworksspawner\n"));
		server = null;
		run("Alice rfw d\nconsole rfw disable Bob");
		// Alice and Bob were removed after the restart, so Carol being left shows the list was
		// read back from disk.
		assertEquals("enabled:\n- Carol\n", Files.readString(config));
	}

	@Test
	public void onlyEnabledPlayersRocketsGetARandomEffect() {
		String[] out = run("Alice rfw e\nuse Alice\nuse Alice\nuse Bob").split("\n");
		assertTrue(out[1].matches("Launched \\[\\w+ #\\w{6}]"));
		// Two launches by the same enabled player are expected to differ in type or colour.
		assertNotEquals(out[1], out[2]);
		assertEquals("Launched []", out[3]);
	}

	@Test
	public void dispensedRocketsGetAnEffectOnlyWhileDispensersAreOn() {
		String out = run("dispense\nguest rfw dispenser\nconsole rfw dispenser\ndispense\nconsole rfw dis\ndispense");
		assertTrue(out.matches("Launched \\[]\n.*rfw.dispenser\n.*enabled for dispensers\nLaunched \\[\\w.*\n.*disabled for dispensers\nLaunched \\[]\n"));
	}

	@Test
	public void startWritesTheDefaultConfigOnceAndReloadReadsAnEdit() throws IOException {
		assertEquals("Launched []\n", run("use Alice"));
		assertEquals("enabled: []\n", Files.readString(config));
		Files.writeString(config, "enabled: [Alice]\n");
		// The hand edit has no effect until reload, after which Alice's rocket gets an effect.
		assertTrue(run("use Alice\nconsole rfw reload\nuse Alice").matches("Launched \\[]\n\\[console] RFW has been reloaded\nLaunched \\[\\w.*\n"));
		server = null;
		// An empty run only restarts, and the edited file staying as it was shows this start did
		// not rewrite it.
		run("");
		assertEquals("enabled: [Alice]\n", Files.readString(config));
	}
}

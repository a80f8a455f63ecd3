// Stand-in for MicroConfig (not served here): settings kept in config/NAME.json.
package mc.microconfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

public class MicroConfig {

	public static <T> T getOrCreate(String name, T defaults) {
		Path file = Path.of("config", name + ".json");
		try {
			if(Files.exists(file)) {
				return (T) new Gson().fromJson(Files.readString(file), defaults.getClass());
			}
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Gson().toJson(defaults));
			return defaults;
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}
}

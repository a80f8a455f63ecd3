// Stand-in for Fabric Loader's entrypoint (not served here).
package net.fabricmc.api;

public interface ClientModInitializer {

	void onInitializeClient();
}

/*
 * Declares paired realmGet$ and realmSet$ accessors for the playlist model's three String fields,
 * through which Realm reads and writes them.
 */
package io.realm;

public interface com_alrador_modalisboa_data_models_PlaylistModelRealmProxyInterface {
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
}

/*
 * Declares paired realmGet$ and realmSet$ accessors for the person model's four String fields,
 * through which Realm reads and writes them.
 */
package io.realm;

public interface com_alrador_modalisboa_data_models_PersonModelRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
}

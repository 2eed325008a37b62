/*
 * Declares the Realm accessors for a saved schedule favorite, which holds its own id and a
 * scheduleId string.
 */
package io.realm;

public interface com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$scheduleId();
    public void realmSet$scheduleId(String value);
}

/*
 * Declares one realmGet$ and one realmSet$ method for each of the seventeen fields of the login
 * model. Realm reads and writes those fields through this pair instead of through plain Java
 * fields. Almost every field is a String. The one exception is id.
 */
package io.realm;

public interface com_alrador_modalisboa_data_models_LoginModelRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$response();
    public void realmSet$response(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    /**
     * id uses the boxed Integer type rather than int. Callers must therefore handle a null return,
     * and they may pass null to the setter, which a primitive could not hold.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$locale();
    public void realmSet$locale(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}

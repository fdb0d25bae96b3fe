/*
 * Stores the app's session state in one private SharedPreferences file. The club id, user type and
 * login data are kept as plain strings, while members, club options, modules and lists are kept as
 * Jackson JSON; the token lives only in a field. Every write* method goes through write, which
 * serializes the value and applies it under a fixed key. getMemberInfo and getColorClub read those
 * keys back and return null when nothing was stored or the text no longer parses. getColorClub has
 * a value only after writeInfoClub runs, and getKeyParamWSUserId follows whatever setUserType last
 * stored.
 */
package clubs.zerotwo.com.miclubapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

/**
 * The app's stored state, kept in SharedPreferences; objects are stored as JSON.
 */
public class ClubContext {

    private static final String PREFERENCES = "club_context";

    private final Context appContext;
    private final SharedPreferences preferences;
    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * The token that gettoken issued; kept while the app runs.
     */
    private String tokenId;

    public ClubContext(Context context) {
        // Keeps the application context rather than the caller's, so holding this object in the
        // Application does not keep an Activity alive.
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getCurrentIdClub() {
        return preferences.getString("idClub", appContext.getString(R.string.default_id_club));
    }

    public void setCurrentIdClub(String idClub) {
        preferences.edit().putString("idClub", idClub).apply();
    }

    /**
     * "Socio" for a member, "Empleado" for an employee.
     */
    public String getUserType() {
        return preferences.getString("userType", appContext.getString(R.string.default_user_type));
    }

    public void setUserType(String userType) {
        preferences.edit().putString("userType", userType).apply();
    }

    /**
     * The name of the user-id parameter that the server reads for this user type.
     */
    public String getKeyParamWSUserId() {
        // The comparison ignores case, so "EMPLEADO" also gives "IDEmpleado"; any other stored
        // type, such as "Socio", gives "IDSocio".
        return "Empleado".equalsIgnoreCase(getUserType()) ? "IDEmpleado" : "IDSocio";
    }

    public String getTokenId() {
        // Held only in memory and never written to preferences, so it is null again after a
        // process restart until setTokenId runs.
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * The member that writeMemberInfo stored, or null before a login. Callers pass null: the
     * member is read from the app's own storage.
     */
    public ClubMember getMemberInfo(Context context) {
        // Returns null both when nothing was stored and, below, when the stored JSON can't be
        // bound to ClubMember; callers can't tell the two apart.
        String json = preferences.getString("memberInfo", null);
        if (json == null) return null;
        try {
            return mapper.readValue(json, ClubMember.class);
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    public void writeMemberInfo(ClubMember member) {
        write("memberInfo", member);
    }

    public void writeSplash(List<Object> splashes) {
        write("splash", splashes);
    }

    public void writeGeoGeneral(Object geoInfo) {
        write("geoGeneral", geoInfo);
    }

    public void writeInfoClub(ClubInformation info) {
        write("infoClub", info);
    }

    public void writeLabelsLoginHandicap(ClubInformation info) {
        write("labelsLoginHandicap", info);
    }

    public void writeAppModules(List<Object> drawerModules, List<Object> centerModules) {
        write("appDrawerModules", drawerModules);
        write("appCenterModules", centerModules);
    }

    public void writeDiagnosic(List<?> diagnosics) {
        write("diagnosic", diagnosics);
    }

    public void writeContactsRegister(List<?> contactsRegister) {
        write("contactsRegister", contactsRegister);
    }

    /**
     * Keeps the login data and the member's club for a later sign-in.
     */
    public void logaxz(Activity activity, String loginData, String idClub) {
        preferences.edit().putString("loginData", loginData).putString("loginIdClub", idClub).apply();
    }

    /**
     * The club's colour from the stored site options, or null before they are stored.
     */
    public String getColorClub() {
        // Reads the same "infoClub" key that writeInfoClub fills; the ClubInformation stored under
        // "labelsLoginHandicap" is not consulted here.
        String json = preferences.getString("infoClub", null);
        if (json == null) return null;
        try {
            return mapper.readValue(json, ClubInformation.class).colorClub;
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    /**
     * apply writes to disk asynchronously but updates the in-memory map at once, so a read right
     * after sees the new value. A null value is stored as the JSON text null, and getMemberInfo
     * reads that back as a null member.
     */
    private void write(String key, Object value) {
        try {
            preferences.edit().putString(key, mapper.writeValueAsString(value)).apply();
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}

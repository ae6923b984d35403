package app.cydatec.modules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A contact-us message, sent as the JSON body of contact/message and returned by it.
 */
public class MessageObject {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("message")
    @Expose
    private String message;

    public MessageObject(String name, String email, String message) {
        this.name = name;
        this.email = email;
        this.message = message;
    }
}

// Stand-in for the app's backend (which cannot be had): the pictures its answers name (intro pages,
// service icons, guide pages, reading thumbnails, the queue's advertisements, doctors' and drivers'
// photos, a delivery's QR code, couriers' logos). Each is a plain placeholder drawn from its name:
// one solid rectangle in a colour of its own, as a PNG.
package stubs.server;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubs.server.Router.Access;

public class Pictures {

    public void register(Router router) {
        router.get("Pictures/{name}", Access.PUBLIC, r -> Reply.file("image/png", png(r.pathParams.get("name"))));
    }

    /** The address the app loads the picture of that name from. */
    static String url(ServerState state, String name) {
        return state.records.apiUrl + "Pictures/" + name;
    }

    /** The doctor's photo, named by the doctor's id. */
    static String doctorPhoto(ServerState state, JsonObject doctor) {
        return url(state, "doctor-" + Records.text(doctor, "id") + ".png");
    }

    static byte[] png(String name) {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f));
        graphics.fillRect(0, 0, 320, 240);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}

package trv;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a Modalidade as the subclass that its nome names ("Quininha", "Quina Brasil", ...), so a
 * ticket read from the server prints like the one that was sold.
 */
public class ModalidadeDeserializer implements JsonDeserializer<Modalidade> {

    private static final Class<?>[] SUBCLASSES = {Quininha.class, Seninha.class, LotoFacil.class,
            QuinaBrasil.class, Lotinha.class, Loto.class};

    private final Gson simples = new Gson();

    /**
     * The Gson that reads a Bilhete with its Modalidade subclasses.
     */
    public static Gson gson() {
        return new GsonBuilder().registerTypeAdapter(Modalidade.class, new ModalidadeDeserializer()).create();
    }

    @Override
    public Modalidade deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonElement nome = json.getAsJsonObject().get("nome");
        String chave = nome == null || nome.isJsonNull() ? "" : nome.getAsString().replace(" ", "");
        for (Class<?> subclasse : SUBCLASSES) {
            if (subclasse.getSimpleName().equalsIgnoreCase(chave)) {
                return (Modalidade) simples.fromJson(json, subclasse);
            }
        }
        return simples.fromJson(json, Modalidade.class);
    }
}

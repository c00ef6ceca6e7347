/*
 * Builds a fixed set of five preset prompt entries and returns one of them picked at random. Each
 * entry pairs a prompt with the model id, preview image URL and model name it belongs to. Nothing
 * is cached: the list and a new Random are created on every call, so each pick is made
 * independently.
 */
package app.inspiration.loader;

import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class InspirationWordFactory {
    /**
     * Every call creates the five beans anew, so a caller may change the returned bean without
     * affecting later calls.
     */
    public static InspirationWordBean randomWord() {
        List<InspirationWordBean> words = new ArrayList<>();
        InspirationWordBean w;

        // 1. Portrait
        w = new InspirationWordBean();
        // Each four-backslash run in the source literal is stored as two backslash characters in
        // the prompt text.
        w.prompt = "beautiful, (masterpiece:1.2), (best quality:1.2), perfect eyes, perfect face, perfect lighting, 1girl, shiny skin, shiny hair, tall female, huge breasts,yamato \\\\(one piece\\\\),sideboob,((sexy black lingerie)) ";
        // The first three entries share model id 11 and its preview image and name.
        w.modelId = 11; w.modelUrl = "https://cdn.example/model/2.png"; w.modelName = "Portrait";
        words.add(w);

        // 2. Bunny
        w = new InspirationWordBean();
        w.prompt = "4K,Masterpiece,highres,absurdres,photorealistic,edgBunny,a woman in a black bathing suit posing,wearing edgBunny,";
        w.modelId = 11; w.modelUrl = "https://cdn.example/model/2.png"; w.modelName = "Portrait";
        words.add(w);

        // 3. Water
        w = new InspirationWordBean();
        w.prompt = "(masterpiece:1.2, best quality),1girl, smile happy, (finely detailed beautiful eyes:1.2), (detailed background),(beautiful detailed face, beautiful detailed eyes),High contrast,(best illumination, an extremely delicate and beautiful),((wear lace crystal bikini)), ((small breast)) ((blue sea background, dulux)),((caustic)),dynamic angle, Daytime,Bright sunshine,model action,posing,(Master Color:1.6), (close up) (upper body) (dynamic pose) (wet body with water drop)";
        w.modelId = 11; w.modelUrl = "https://cdn.example/model/2.png"; w.modelName = "Portrait";
        words.add(w);

        // 4. anime
        w = new InspirationWordBean();
        // Same text as the first entry plus a trailing angle-bracket tag, paired with model 13
        // instead of 11.
        w.prompt = "beautiful, (masterpiece:1.2), (best quality:1.2), perfect eyes, perfect face, perfect lighting, 1girl, shiny skin, shiny hair, tall female, huge breasts,yamato \\\\(one piece\\\\),sideboob,((sexy black lingerie)) <lora:yamatowanpi3_64dim-5e-5:0.8>";
        w.modelId = 13; w.modelUrl = "https://cdn.example/model/4.png"; w.modelName = "Anime";
        words.add(w);

        // 5. Anime
        w = new InspirationWordBean();
        w.prompt = "masterpiece, best quality, highest quality, realistic, 1girl, slit eyes, big breasts, cleavage, black lingerie, blush, cat ears,";
        w.modelId = 13; w.modelUrl = "https://cdn.example/model/4.png"; w.modelName = "Anime";
        words.add(w);


        // nextInt(words.size()) gives 0 to 4 here, so each of the five entries is equally likely.
        // The bound follows the list size, so adding or removing entries needs no change on this
        // line.
        int randomIndex = new Random().nextInt(words.size());
        return words.get(randomIndex);
    }
}

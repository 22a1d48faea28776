package pt.ul.fc.di.nlx.lxServiceClient.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the remote LXService: each operation computes a plain result from its text, with
 * no real linguistic analysis.
 */
public class LXService {

	private static final String WORD = "[\\p{L}\\p{N}]+";

	/**
	 * Splits words from punctuation, one token a space.
	 */
	public String tokenizes(String text) {
		List<String> tokens = new ArrayList<String>();
		Matcher m = Pattern.compile(WORD + "|[^\\p{L}\\p{N}\\s]").matcher(text);
		while (m.find())
			tokens.add(m.group());
		return String.join(" ", tokens);
	}

	/**
	 * Tokenizes the text, then tags it as posTagsTok does.
	 */
	public String posTags(String text) {
		return posTagsTok(tokenizes(text));
	}

	/**
	 * Tags each space-separated token: W for a word, PNT for anything else.
	 */
	public String posTagsTok(String tokensText) {
		StringBuilder tagged = new StringBuilder();
		for (String token : tokensText.trim().split(" +"))
			tagged.append(' ').append(token).append(token.matches(WORD) ? "/W" : "/PNT");
		return tagged.substring(1);
	}

	/**
	 * Brackets each run of word tokens.
	 */
	public String chunks(String text) {
		return tokenizes(text).replaceAll(WORD + "( " + WORD + ")*", "[$0]");
	}

	/**
	 * Gives a line a token: its index, the token and its head, the token before it (0 for the
	 * first).
	 */
	public String depParser(String sentence) {
		String[] tokens = tokenizes(sentence).split(" ");
		StringBuilder parse = new StringBuilder();
		for (int i = 0; i < tokens.length; i++)
			parse.append(i + 1).append('\t').append(tokens[i]).append('\t').append(i).append('\n');
		return parse.toString();
	}
}

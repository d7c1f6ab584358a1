// Stand-in (made-up name) for kotlin.text.MatchResult, whose value ListSizeProvider reads.
package text;

public interface Match extends kotlin.text.MatchResult {
}

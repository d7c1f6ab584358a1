package entries;

/** An entry of the card list ContractorListContent 1 draws (written from that call): no line reads a member of it. */
public interface ListEntry {}

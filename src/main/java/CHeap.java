/* A table of hash strings. */
class CHeap {
	/**
	 * Thirty-two entries, each a string of 32 hexadecimal digits. They are kept in a static,
	 * non-final Object array, so readers must cast entries to String, and any class in the package
	 * can reassign the array or its entries.
	 */
	static Object[] hashes =
		{
		"0ca8aaf1dbcebccb2844ed470b9a761b",
		"e9f7feecb4b747aad34eef4c5ad7b4c3",
		"4296059ceb5ab7702bafd0415f965d6c",
		"cd794dba17f5df4f005c3e1d1aa18c61",
		"5bbde67560cb4c272b69c48edb8877de",
		"53ad284a57a723f7c3b5bde13d91ea2b",
		"1f41c4a1f14c9469d608b22e7a68a9dd",
		"d2637598b8d4c3c3fd1f5335925696b6",
		"24b9538c22a316dc60ca6907f79e4aec",
		"aa1ac5ea9c2f74ff8682259c7fefd70f",
		"24cda383bc1bee8e4f325b8193b0d0c4",
		"779decdb3cfd4f3749302c46b65e202a",
		"8b2e3c3c58627a2d839b885b0965d663",
		"52bc3eb65ccf135778c79fb488706a3e",
		"92ce6f45a7255d5097226b0b8015fc9b",
		"ff55c84bc10a44421c67e47891dad3dc",
		"21fe2726ecd988e92ec4250134563f74",
		"7fbf0afe17381a4984e9f91bf92a3e85",
		"f449bf07355c1aee162889bc14593fdd",
		"f8ee7b3fd595ad2e2de06c9535e34f01",
		"77b499c88ce1b52cc5cb4c71deec7585",
		"7b97aa2fed3860d3a4e3aadcce396811",
		"dda9709f2cf47da3228ca328cfb5a61c",
		"2175f465ad4dbc458e7ae372234a2bae",
		"a47287ccecf165d1767fbf6ac8f91cde",
		"5e8ed26a4d47d361983c5cba0f981e4b",
		"53cd6566c6cea9dfcb94cefc7b5f4001",
		"134c077200ab3c8ab9668f22ef3dfc24",
		"f02e013c034a259e89ccb5ca2ca1bbd3",
		"72aae97450b05624449ae73516431a06",
		"56a00f070412ae184e83a4709980d396",
		"7a2dbc5869b851ddd8a9c9e3747848d7"
		};
}
